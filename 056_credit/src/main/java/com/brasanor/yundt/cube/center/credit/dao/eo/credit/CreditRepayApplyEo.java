/*
 * Binds the fields inherited from StdCreditRepayApplyEo to table cr_credit_repay_apply;
 * newInstance is a plain constructor call.
 */
package com.brasanor.yundt.cube.center.credit.dao.eo.credit;

import com.brasanor.yundt.cube.center.credit.dao.stdeo.credit.StdCreditRepayApplyEo;

import javax.persistence.Table;

@Table(name = "cr_credit_repay_apply")
public class CreditRepayApplyEo extends StdCreditRepayApplyEo {

    public static CreditRepayApplyEo newInstance() {
        return new CreditRepayApplyEo();
    }
}
