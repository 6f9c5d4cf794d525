/*
 * Bundles one order with the lists of refund and return applications tied to it, for settlement
 * messaging. It does not extend the message envelope, and all three fields stay null until set. It
 * declares no serialVersionUID, so Java derives the serialization id from the class shape and
 * changing its members changes that id.
 */
package com.brasanor.yundt.commons.business.order;

import com.brasanor.yundt.commons.business.order.base.TrOrderDto;
import com.brasanor.yundt.commons.business.order.base.TrRefundApplyDto;
import com.brasanor.yundt.commons.business.order.base.TrReturnApplyDto;

import java.io.Serializable;
import java.util.List;

/**
 * 订单结算MessageDto
 */
public class OrderSettlementMessageDto implements Serializable {
    /**
     * 订单主体信息
     */
    private TrOrderDto orderBase;
    /**
     * 退款申请单列表
     */
    private List<TrRefundApplyDto> refundApplyList;
    /**
     * 退货申请单列表
     */
    private List<TrReturnApplyDto> returnApplyList;

    public TrOrderDto getOrderBase() {
        return orderBase;
    }

    public void setOrderBase(TrOrderDto orderBase) {
        this.orderBase = orderBase;
    }

    /**
     * Both list getters hand back the stored list directly; null is returned when no list was set.
     */
    public List<TrRefundApplyDto> getRefundApplyList() {
        return refundApplyList;
    }

    public void setRefundApplyList(List<TrRefundApplyDto> refundApplyList) {
        this.refundApplyList = refundApplyList;
    }

    public List<TrReturnApplyDto> getReturnApplyList() {
        return returnApplyList;
    }

    public void setReturnApplyList(List<TrReturnApplyDto> returnApplyList) {
        this.returnApplyList = returnApplyList;
    }
}
