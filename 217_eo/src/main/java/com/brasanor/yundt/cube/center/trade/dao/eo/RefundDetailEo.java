/*
 * Entity of the tr_refund_detail table, extending StdRefundDetailEo with a factory method.
 */
package com.brasanor.yundt.cube.center.trade.dao.eo;

import com.brasanor.eo.BaseEo;

import javax.persistence.Table;

/**
 * <p>退款明细表</p>
 */
@Table(name = "tr_refund_detail")
public class RefundDetailEo extends StdRefundDetailEo {

    /**
     * Creates a RefundDetailEo through BaseEo's generic factory.
     */
    public static RefundDetailEo newInstance() {
        return BaseEo.newInstance(RefundDetailEo.class);
    }
}
