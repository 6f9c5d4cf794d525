/*
 * Binds the fields inherited from StdCreditApplyDetailEo to table cr_credit_apply_detail;
 * newInstance simply returns a new empty instance.
 */
package com.brasanor.yundt.cube.center.credit.dao.eo.credit;

import com.brasanor.yundt.cube.center.credit.dao.stdeo.credit.StdCreditApplyDetailEo;

import javax.persistence.Table;

@Table(name = "cr_credit_apply_detail")
public class CreditApplyDetailEo extends StdCreditApplyDetailEo {

    public static CreditApplyDetailEo newInstance() {
        return new CreditApplyDetailEo();
    }
}
