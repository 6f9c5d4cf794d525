/*
 * Entity of the tr_pay_record table, extending StdPayRecordEo with a factory method.
 */
package com.brasanor.yundt.cube.center.trade.dao.eo;

import com.brasanor.eo.BaseEo;

import javax.persistence.Table;

/**
 * <p>支付记录表</p>
 */
@Table(name = "tr_pay_record")
public class PayRecordEo extends StdPayRecordEo {

    /**
     * Creates a PayRecordEo through BaseEo's generic factory.
     */
    public static PayRecordEo newInstance() {
        return BaseEo.newInstance(PayRecordEo.class);
    }
}
