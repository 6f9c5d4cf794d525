/*
 * Response DTO for one child order in a split-order preview: its item lines as TradeItemRespDto,
 * the paid amount, the freight, the points granted, the starting price and the total amount. It
 * uses plain hand-written accessors instead of Lombok.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.response.order;

import com.brasanor.yundt.cube.center.trade.api.dto.response.TradeItemRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.List;

@ApiModel(value = "SplitOrderRespDto", description = "拆单预览的子订单")
public class SplitOrderRespDto {
    /**
     * The getter returns the stored list itself, so changes made through it reach this object. The
     * list is null until it is set.
     */
    @ApiModelProperty(name = "orderItems", value = "子订单商品行")
    private List<TradeItemRespDto> orderItems;

    @ApiModelProperty(name = "payAmount", value = "实付金额")
    private BigDecimal payAmount;

    @ApiModelProperty(name = "freightAmount", value = "运费")
    private BigDecimal freightAmount;

    @ApiModelProperty(name = "presentPoint", value = "赠送的积分")
    private Integer presentPoint;

    /**
     * The property is named startingPric as written, so renaming the field or its accessors
     * changes the name that serialization and Swagger expose to clients.
     */
    @ApiModelProperty(name = "startingPric", value = "起送价格")
    private BigDecimal startingPric;

    /**
     * totalAmount is stored apart from payAmount and freightAmount, and the class does not compute
     * it from them.
     */
    @ApiModelProperty(name = "totalAmount", value = "订单总金额")
    private BigDecimal totalAmount;

    public List<TradeItemRespDto> getOrderItems() {
        return orderItems;
    }

    public void setOrderItems(List<TradeItemRespDto> orderItems) {
        this.orderItems = orderItems;
    }

    public BigDecimal getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(BigDecimal payAmount) {
        this.payAmount = payAmount;
    }

    public BigDecimal getFreightAmount() {
        return freightAmount;
    }

    public void setFreightAmount(BigDecimal freightAmount) {
        this.freightAmount = freightAmount;
    }

    public Integer getPresentPoint() {
        return presentPoint;
    }

    public void setPresentPoint(Integer presentPoint) {
        this.presentPoint = presentPoint;
    }

    public BigDecimal getStartingPric() {
        return startingPric;
    }

    public void setStartingPric(BigDecimal startingPric) {
        this.startingPric = startingPric;
    }

    public BigDecimal getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(BigDecimal totalAmount) {
        this.totalAmount = totalAmount;
    }
}
