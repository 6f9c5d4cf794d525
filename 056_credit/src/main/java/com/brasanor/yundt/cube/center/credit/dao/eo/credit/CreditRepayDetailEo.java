/*
 * Binds the fields inherited from StdCreditRepayDetailEo to table cr_credit_repay_detail;
 * newInstance simply returns a new empty instance.
 */
package com.brasanor.yundt.cube.center.credit.dao.eo.credit;

import com.brasanor.yundt.cube.center.credit.dao.stdeo.credit.StdCreditRepayDetailEo;

import javax.persistence.Table;

@Table(name = "cr_credit_repay_detail")
public class CreditRepayDetailEo extends StdCreditRepayDetailEo {

    public static CreditRepayDetailEo newInstance() {
        return new CreditRepayDetailEo();
    }
}
