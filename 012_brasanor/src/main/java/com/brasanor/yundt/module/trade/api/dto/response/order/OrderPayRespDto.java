/*
 * Describes an order's money movements for display: the amount due, the amount still to collect,
 * the amount already collected, and the lists of payment and refund records. It also carries
 * status codes, their labels and the business type. All fields are independent plain properties,
 * and no method computes one amount from another. For example, nothing here derives waitPayAmount
 * from payAmount 100 and alreadyPayAmount 30, so whoever fills the object must set all three.
 */
package com.brasanor.yundt.module.trade.api.dto.response.order;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.List;

@ApiModel(value = "OrderPayRespDto", description = "订货单收/退款记录")
public class OrderPayRespDto {

    @ApiModelProperty(name = "orderTradeStatus", value = "订货单业务状态(待支付、待审核、待发货、部分发货、已发货、已签收、已完成、已取消)")
    private String orderTradeStatus;

    /**
     * payStatus holds the code and payStatusName holds its label. They are set through separate
     * setters and are never synchronized here.
     */
    @ApiModelProperty(name = "payStatus", value = "支付状态(待支付、部分支付、已支付)")
    private String payStatus;

    @ApiModelProperty(name = "payStatusName", value = "支付状态名称")
    private String payStatusName;

    @ApiModelProperty(name = "placeType", value = "下单方式（经销商下单、代客下单）")
    private String placeType;

    @ApiModelProperty(name = "orderNo", value = "订货单号")
    private String orderNo;

    /**
     * BigDecimal keeps money amounts exact. A null amount means the field was never set, not that
     * the amount is zero.
     */
    @ApiModelProperty(name = "payAmount", value = "订单应付金额")
    private BigDecimal payAmount;

    @ApiModelProperty(name = "waitPayAmount", value = "待收款金额")
    private BigDecimal waitPayAmount;

    @ApiModelProperty(name = "alreadyPayAmount", value = "已收款金额")
    private BigDecimal alreadyPayAmount;

    /**
     * Payment records and refund records are kept apart in two lists with different element types.
     * Each getter returns the stored list itself.
     */
    @ApiModelProperty(name = "payRecordList", value = "收款记录清单")
    private List<PayRecordToBRespDto> payRecordList;

    @ApiModelProperty(name = "refundRecordList", value = "退款记录清单")
    private List<RefundRecordRespDto> refundRecordList;

    /**
     * Business type code, with its label in bizTypeName. As with the status fields, the code and
     * label are set separately.
     */
    @ApiModelProperty(name = "bizType", value = "订单业务类型")
    private String bizType;

    @ApiModelProperty(name = "bizTypeName", value = "订单业务类型名称")
    private String bizTypeName;

    public String getBizTypeName() {
        return bizTypeName;
    }

    public void setBizTypeName(String bizTypeName) {
        this.bizTypeName = bizTypeName;
    }

    public String getBizType() {
        return bizType;
    }

    public void setBizType(String bizType) {
        this.bizType = bizType;
    }

    public String getPayStatusName() {
        return payStatusName;
    }

    public void setPayStatusName(String payStatusName) {
        this.payStatusName = payStatusName;
    }

    public BigDecimal getAlreadyPayAmount() {
        return alreadyPayAmount;
    }

    public void setAlreadyPayAmount(BigDecimal alreadyPayAmount) {
        this.alreadyPayAmount = alreadyPayAmount;
    }

    public String getOrderTradeStatus() {
        return orderTradeStatus;
    }

    public void setOrderTradeStatus(String orderTradeStatus) {
        this.orderTradeStatus = orderTradeStatus;
    }

    public String getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(String payStatus) {
        this.payStatus = payStatus;
    }

    public String getPlaceType() {
        return placeType;
    }

    public void setPlaceType(String placeType) {
        this.placeType = placeType;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public BigDecimal getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(BigDecimal payAmount) {
        this.payAmount = payAmount;
    }

    public BigDecimal getWaitPayAmount() {
        return waitPayAmount;
    }

    public void setWaitPayAmount(BigDecimal waitPayAmount) {
        this.waitPayAmount = waitPayAmount;
    }

    public List<PayRecordToBRespDto> getPayRecordList() {
        return payRecordList;
    }

    public void setPayRecordList(List<PayRecordToBRespDto> payRecordList) {
        this.payRecordList = payRecordList;
    }

    public List<RefundRecordRespDto> getRefundRecordList() {
        return refundRecordList;
    }

    public void setRefundRecordList(List<RefundRecordRespDto> refundRecordList) {
        this.refundRecordList = refundRecordList;
    }
}
