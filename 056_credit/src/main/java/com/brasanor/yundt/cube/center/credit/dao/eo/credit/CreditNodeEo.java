/*
 * Binds the fields inherited from StdCreditNodeEo to table cr_credit_node; newInstance is a plain
 * constructor call.
 */
package com.brasanor.yundt.cube.center.credit.dao.eo.credit;

import com.brasanor.yundt.cube.center.credit.dao.stdeo.credit.StdCreditNodeEo;

import javax.persistence.Table;

@Table(name = "cr_credit_node")
public class CreditNodeEo extends StdCreditNodeEo {

    public static CreditNodeEo newInstance() {
        return new CreditNodeEo();
    }
}
