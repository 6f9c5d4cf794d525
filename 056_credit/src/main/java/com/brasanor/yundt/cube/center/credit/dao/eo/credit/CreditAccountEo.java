/*
 * Binds the fields inherited from StdCreditAccountEo to table cr_credit_account; newInstance is a
 * plain constructor call.
 */
package com.brasanor.yundt.cube.center.credit.dao.eo.credit;

import com.brasanor.yundt.cube.center.credit.dao.stdeo.credit.StdCreditAccountEo;

import javax.persistence.Table;

@Table(name = "cr_credit_account")
public class CreditAccountEo extends StdCreditAccountEo {

    public static CreditAccountEo newInstance() {
        return new CreditAccountEo();
    }
}
