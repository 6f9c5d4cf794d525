/*
 * Extends the message envelope with the order and the refund application it refers to.
 */
package com.brasanor.yundt.commons.business.order;

import com.brasanor.yundt.commons.business.MessageVo;
import com.brasanor.yundt.commons.business.order.base.TrOrderDto;
import com.brasanor.yundt.commons.business.order.base.TrRefundApplyDto;

/**
 * 售后退款消息DTO
 */
public class OrderRefundMessageDto extends MessageVo {

    /**
     * 订单主体信息
     */
    private TrOrderDto orderBase;
    /**
     * 退款申请主体信息
     */
    private TrRefundApplyDto refundApply;

    public OrderRefundMessageDto() {
    }

    /**
     * Sets only the two refund-specific fields; the inherited envelope fields keep their defaults,
     * nulls and delayOr false, until set through MessageVo's setters.
     */
    public OrderRefundMessageDto(TrOrderDto orderBase, TrRefundApplyDto refundApply) {
        this.orderBase = orderBase;
        this.refundApply = refundApply;
    }

    public TrOrderDto getOrderBase() {
        return orderBase;
    }

    public void setOrderBase(TrOrderDto orderBase) {
        this.orderBase = orderBase;
    }


    public TrRefundApplyDto getRefundApply() {
        return refundApply;
    }

    public void setRefundApply(TrRefundApplyDto refundApply) {
        this.refundApply = refundApply;
    }
}
