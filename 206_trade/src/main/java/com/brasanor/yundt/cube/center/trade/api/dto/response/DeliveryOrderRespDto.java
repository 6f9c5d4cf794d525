/*
 * Summarizes the order behind a shipment. It holds the shipment and order numbers, the original
 * order number, the trade number, the trade status, the amount paid, the order time, and the
 * order's delivery address as a nested address DTO. The fields are only stored and returned, and
 * the nested address is held by reference.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.response;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;

@ApiModel(value = "DeliveryOrderRespDto", description = "发货单关联订单dto")
public class DeliveryOrderRespDto extends BaseVo {
    @ApiModelProperty(name = "deliveryNo", value = "发货单号")
    private String deliveryNo;

    @ApiModelProperty(name = "orderNo", value = "订单号")
    private String orderNo;

    /**
     * Number of the original order, carried next to orderNo.
     */
    @ApiModelProperty(name = "orignOrderNo", value = "原订单号")
    private String orignOrderNo;

    @ApiModelProperty(name = "tradeNo", value = "交易流水号")
    private String tradeNo;

    /**
     * Trade status as a raw string. This class does not restrict it to any set of values.
     */
    @ApiModelProperty(name = "orderTradeStatus", value = "订单交易状态")
    private String orderTradeStatus;

    /**
     * Amount actually paid, held as a BigDecimal so the cents stay exact.
     */
    @ApiModelProperty(name = "payAmount", value = "实付金额")
    private BigDecimal payAmount;

    /**
     * java.util.Date is mutable and is stored by reference, so changing the Date passed to the
     * setter also changes this DTO.
     */
    @ApiModelProperty(name = "createTime", value = "下单时间")
    private Date createTime;

    /**
     * Nested DTO for the receiving address. It is null unless set, so readers should check it
     * before reading its fields.
     */
    @ApiModelProperty(name = "orderAddress", value = "订单收货地址")
    private OrderAddressRespDto orderAddress;

    public String getDeliveryNo() {
        return deliveryNo;
    }

    public void setDeliveryNo(String deliveryNo) {
        this.deliveryNo = deliveryNo;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getOrignOrderNo() {
        return orignOrderNo;
    }

    public void setOrignOrderNo(String orignOrderNo) {
        this.orignOrderNo = orignOrderNo;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public String getOrderTradeStatus() {
        return orderTradeStatus;
    }

    public void setOrderTradeStatus(String orderTradeStatus) {
        this.orderTradeStatus = orderTradeStatus;
    }

    public BigDecimal getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(BigDecimal payAmount) {
        this.payAmount = payAmount;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public OrderAddressRespDto getOrderAddress() {
        return orderAddress;
    }

    public void setOrderAddress(OrderAddressRespDto orderAddress) {
        this.orderAddress = orderAddress;
    }
}
