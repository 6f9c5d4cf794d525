/*
 * Binds the fields inherited from StdCreditOrderBillEo to table cr_credit_order_bill; newInstance
 * is a plain constructor call.
 */
package com.brasanor.yundt.cube.center.credit.dao.eo.credit;

import com.brasanor.yundt.cube.center.credit.dao.stdeo.credit.StdCreditOrderBillEo;

import javax.persistence.Table;

@Table(name = "cr_credit_order_bill")
public class CreditOrderBillEo extends StdCreditOrderBillEo {

    public static CreditOrderBillEo newInstance() {
        return new CreditOrderBillEo();
    }
}
