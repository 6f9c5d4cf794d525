/*
 * Extends the message envelope with an order, a return application, return logistics and lists of
 * returned items and gifts. An instance is built either empty and filled with setters, or through
 * the five-argument constructor. In both cases the inherited envelope fields still need their own
 * setters.
 */
package com.brasanor.yundt.commons.business.order;

import com.brasanor.yundt.commons.business.MessageVo;
import com.brasanor.yundt.commons.business.order.base.TrOrderDeliveryDto;
import com.brasanor.yundt.commons.business.order.base.TrOrderDto;
import com.brasanor.yundt.commons.business.order.base.TrOrderGiftDto;
import com.brasanor.yundt.commons.business.order.base.TrReturnApplyDto;
import com.brasanor.yundt.commons.business.order.base.TrReturnItemDto;

import java.util.List;

/**
 * 售后消息DTO
 */
public class AftersaleMessageDto extends MessageVo {

    /**
     * 订单主体信息
     */
    private TrOrderDto orderBase;
    /**
     * 退货申请主体信息
     */
    private TrReturnApplyDto returnApply;
    /**
     * 退货物流信息
     */
    private TrOrderDeliveryDto returnLogistics;
    /**
     * 退货商品信息
     */
    private List<TrReturnItemDto> returnItems;

    /**
     * 赠品信息
     */
    private List<TrOrderGiftDto> gifts;

    public AftersaleMessageDto() {
    }

    /**
     * Stores the five arguments by reference, in a different order from the parameters; each
     * assignment is independent, so the order has no effect, and nulls are accepted without
     * checks.
     */
    public AftersaleMessageDto(TrOrderDto orderBase, TrReturnApplyDto returnApply, TrOrderDeliveryDto returnLogistics, List<TrReturnItemDto> returnItems, List<TrOrderGiftDto> gifts) {
        this.gifts = gifts;
        this.orderBase = orderBase;
        this.returnApply = returnApply;
        this.returnItems = returnItems;
        this.returnLogistics = returnLogistics;
    }

    public TrOrderDto getOrderBase() {
        return orderBase;
    }

    public void setOrderBase(TrOrderDto orderBase) {
        this.orderBase = orderBase;
    }

    public TrReturnApplyDto getReturnApply() {
        return returnApply;
    }

    public void setReturnApply(TrReturnApplyDto returnApply) {
        this.returnApply = returnApply;
    }

    public TrOrderDeliveryDto getReturnLogistics() {
        return returnLogistics;
    }

    public void setReturnLogistics(TrOrderDeliveryDto returnLogistics) {
        this.returnLogistics = returnLogistics;
    }

    /**
     * Both list getters return the stored list itself, so null stays null and edits made by the
     * caller change this message.
     */
    public List<TrReturnItemDto> getReturnItems() {
        return returnItems;
    }

    public void setReturnItems(List<TrReturnItemDto> returnItems) {
        this.returnItems = returnItems;
    }

    public List<TrOrderGiftDto> getGifts() {
        return gifts;
    }

    public void setGifts(List<TrOrderGiftDto> gifts) {
        this.gifts = gifts;
    }
}
