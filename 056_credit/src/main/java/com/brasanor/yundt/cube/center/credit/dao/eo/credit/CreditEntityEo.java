/*
 * Binds the fields inherited from StdCreditEntityEo to table cr_credit_entity; newInstance is a
 * plain constructor call.
 */
package com.brasanor.yundt.cube.center.credit.dao.eo.credit;

import com.brasanor.yundt.cube.center.credit.dao.stdeo.credit.StdCreditEntityEo;

import javax.persistence.Table;

@Table(name = "cr_credit_entity")
public class CreditEntityEo extends StdCreditEntityEo {

    public static CreditEntityEo newInstance() {
        return new CreditEntityEo();
    }
}
