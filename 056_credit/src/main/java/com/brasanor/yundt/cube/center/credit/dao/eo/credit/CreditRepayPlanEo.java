/*
 * Binds the fields inherited from StdCreditRepayPlanEo to table cr_credit_repay_plan; newInstance
 * is a plain constructor call.
 */
package com.brasanor.yundt.cube.center.credit.dao.eo.credit;

import com.brasanor.yundt.cube.center.credit.dao.stdeo.credit.StdCreditRepayPlanEo;

import javax.persistence.Table;

@Table(name = "cr_credit_repay_plan")
public class CreditRepayPlanEo extends StdCreditRepayPlanEo {

    public static CreditRepayPlanEo newInstance() {
        return new CreditRepayPlanEo();
    }
}
