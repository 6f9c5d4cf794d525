/*
 * Groups the parts of one order for messaging: the base order, its item list, invoice, coupon,
 * delivery record and gift list. It extends BaseVo, not MessageVo, so it carries none of the
 * envelope fields such as message type or serial number. Only the implicit constructor exists, so
 * every part is null until its setter runs.
 */
package com.brasanor.yundt.commons.business.order;

import com.brasanor.vo.BaseVo;
import com.brasanor.yundt.commons.business.order.base.TrOrderCouponDto;
import com.brasanor.yundt.commons.business.order.base.TrOrderDeliveryDto;
import com.brasanor.yundt.commons.business.order.base.TrOrderDto;
import com.brasanor.yundt.commons.business.order.base.TrOrderGiftDto;
import com.brasanor.yundt.commons.business.order.base.TrOrderInvoiceDto;
import com.brasanor.yundt.commons.business.order.base.TrOrderItemDto;

import java.util.List;

/**
 * 订单消息DTO
 */
public class OrderMessageDto extends BaseVo {
    /**
     * 订单主体信息
     */
    private TrOrderDto orderBase;
    /**
     * 订单商品信息
     */
    private List<TrOrderItemDto> orderItems;
    /**
     * 订单发票信息
     */
    private TrOrderInvoiceDto orderInvoice;
    /**
     * 订单使用的优惠券信息
     */
    private TrOrderCouponDto orderVoucher;
    /**
     * 物流信息
     */
    private TrOrderDeliveryDto orderSend;

    /**
     * 订单赠品信息
     */
    private List<TrOrderGiftDto> orderGift;

    public TrOrderDto getOrderBase() {
        return orderBase;
    }

    public void setOrderBase(TrOrderDto orderBase) {
        this.orderBase = orderBase;
    }

    /**
     * Returns the stored item list itself; no copy is made, and null comes back when no list was
     * set.
     */
    public List<TrOrderItemDto> getOrderItems() {
        return orderItems;
    }

    public void setOrderItems(List<TrOrderItemDto> orderItems) {
        this.orderItems = orderItems;
    }

    public TrOrderInvoiceDto getOrderInvoice() {
        return orderInvoice;
    }

    public void setOrderInvoice(TrOrderInvoiceDto orderInvoice) {
        this.orderInvoice = orderInvoice;
    }

    /**
     * The property is named orderVoucher while its type is the coupon DTO, so code reading it by
     * name must use orderVoucher.
     */
    public TrOrderCouponDto getOrderVoucher() {
        return orderVoucher;
    }

    public void setOrderVoucher(TrOrderCouponDto orderVoucher) {
        this.orderVoucher = orderVoucher;
    }

    public TrOrderDeliveryDto getOrderSend() {
        return orderSend;
    }

    public void setOrderSend(TrOrderDeliveryDto orderSend) {
        this.orderSend = orderSend;
    }

    public List<TrOrderGiftDto> getOrderGift() {
        return orderGift;
    }

    public void setOrderGift(List<TrOrderGiftDto> orderGift) {
        this.orderGift = orderGift;
    }
}
