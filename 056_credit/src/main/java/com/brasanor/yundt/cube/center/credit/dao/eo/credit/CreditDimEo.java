/*
 * Binds the fields inherited from StdCreditDimEo to table cr_credit_dim; newInstance is a plain
 * constructor call.
 */
package com.brasanor.yundt.cube.center.credit.dao.eo.credit;

import com.brasanor.yundt.cube.center.credit.dao.stdeo.credit.StdCreditDimEo;

import javax.persistence.Table;

@Table(name = "cr_credit_dim")
public class CreditDimEo extends StdCreditDimEo {

    public static CreditDimEo newInstance() {
        return new CreditDimEo();
    }
}
