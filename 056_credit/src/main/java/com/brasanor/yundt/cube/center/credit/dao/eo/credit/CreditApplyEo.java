/*
 * Binds the fields inherited from StdCreditApplyEo to table cr_credit_apply; newInstance is a
 * plain constructor call.
 */
package com.brasanor.yundt.cube.center.credit.dao.eo.credit;

import com.brasanor.yundt.cube.center.credit.dao.stdeo.credit.StdCreditApplyEo;

import javax.persistence.Table;

@Table(name = "cr_credit_apply")
public class CreditApplyEo extends StdCreditApplyEo {

    public static CreditApplyEo newInstance() {
        return new CreditApplyEo();
    }
}
