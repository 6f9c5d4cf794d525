/*
 * Binds the fields inherited from StdCreditDimValueEo to table cr_credit_dim_value; newInstance is
 * a plain constructor call.
 */
package com.brasanor.yundt.cube.center.credit.dao.eo.credit;

import com.brasanor.yundt.cube.center.credit.dao.stdeo.credit.StdCreditDimValueEo;

import javax.persistence.Table;

@Table(name = "cr_credit_dim_value")
public class CreditDimValueEo extends StdCreditDimValueEo {

    public static CreditDimValueEo newInstance() {
        return new CreditDimValueEo();
    }
}
