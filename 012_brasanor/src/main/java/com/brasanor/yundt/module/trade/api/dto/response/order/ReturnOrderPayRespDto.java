/*
 * Carries the refund summary of one return order: refund status and business status as code and
 * name pairs, how the order was placed, the return and original order numbers, three amounts, and
 * the list of individual refund records. All fields have plain accessors and nothing is derived.
 * Each amount is set on its own, so the class never computes pending or refunded money from the
 * return total. Swagger annotations document the fields for API consumers.
 */
package com.brasanor.yundt.module.trade.api.dto.response.order;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.List;

@ApiModel(value = "ReturnOrderPayRespDto", description = "退订单退款记录")
public class ReturnOrderPayRespDto {

    /**
     * Display name of the refund status, kept next to the code in orderRefundStatus. The values
     * are not-refunded (0), partly refunded (1) and refunded (2).
     */
    @ApiModelProperty(name = "orderRefundStatusName", value = "退订单退款状态名称(未退款(0),部分退款(1),已退款(2))")
    private String orderRefundStatusName;

    /**
     * These accessors serve the orderTradeStatusName field declared further down. Java lets a
     * method use a field declared later in the class.
     */
    public String getOrderTradeStatusName() {
        return orderTradeStatusName;
    }

    public void setOrderTradeStatusName(String orderTradeStatusName) {
        this.orderTradeStatusName = orderTradeStatusName;
    }

    /**
     * The refund status code is held as a String, so "0", "1" and "2" are text values.
     */
    @ApiModelProperty(name = "orderRefundStatus", value = "退订单退款状态(未退款(0),部分退款(1),已退款(2))")
    private String orderRefundStatus;

    @ApiModelProperty(name = "orderTradeStatus", value = "退订单业务状态编码")
    private String orderTradeStatus;

    @ApiModelProperty(name = "orderTradeStatusName", value = "退订单业务状态名称")
    private String orderTradeStatusName;

    /**
     * Whether the dealer placed the order or it was placed on the customer's behalf, as free text.
     */
    @ApiModelProperty(name = "placeType", value = "下单方式（经销商下单、代客下单）")
    private String placeType;

    /**
     * Number of the return order itself. The number of the purchase order being returned is in
     * orderNo.
     */
    @ApiModelProperty(name = "orderNo", value = "退订单号")
    private String returnNo;

    @ApiModelProperty(name = "orderNo", value = "订货单号")
    private String orderNo;

    /**
     * Total amount of the return order, then the amount still to be refunded, then the amount
     * already refunded.
     */
    @ApiModelProperty(name = "payAmount", value = "退单金额")
    private BigDecimal payAmount;

    @ApiModelProperty(name = "waitReturnAmount", value = "待退金额")
    private BigDecimal waitReturnAmount;

    @ApiModelProperty(name = "alreadyReturnAmount", value = "已退金额")
    private BigDecimal alreadyReturnAmount;

    /**
     * The setter keeps the caller's list reference and the getter hands back that same list, so
     * changes made to it outside show up here.
     */
    @ApiModelProperty(name = "refundRecordList", value = "退款记录清单")
    private List<RefundRecordRespDto> refundRecordList;

    public String getOrderRefundStatus() {
        return orderRefundStatus;
    }

    public void setOrderRefundStatus(String orderRefundStatus) {
        this.orderRefundStatus = orderRefundStatus;
    }

    public String getOrderTradeStatus() {
        return orderTradeStatus;
    }

    public void setOrderTradeStatus(String orderTradeStatus) {
        this.orderTradeStatus = orderTradeStatus;
    }

    public String getOrderRefundStatusName() {
        return orderRefundStatusName;
    }

    public void setOrderRefundStatusName(String orderRefundStatusName) {
        this.orderRefundStatusName = orderRefundStatusName;
    }

    public String getPlaceType() {
        return placeType;
    }

    public void setPlaceType(String placeType) {
        this.placeType = placeType;
    }

    public String getReturnNo() {
        return returnNo;
    }

    public void setReturnNo(String returnNo) {
        this.returnNo = returnNo;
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

    public BigDecimal getWaitReturnAmount() {
        return waitReturnAmount;
    }

    public void setWaitReturnAmount(BigDecimal waitReturnAmount) {
        this.waitReturnAmount = waitReturnAmount;
    }

    public BigDecimal getAlreadyReturnAmount() {
        return alreadyReturnAmount;
    }

    public void setAlreadyReturnAmount(BigDecimal alreadyReturnAmount) {
        this.alreadyReturnAmount = alreadyReturnAmount;
    }

    public List<RefundRecordRespDto> getRefundRecordList() {
        return refundRecordList;
    }

    public void setRefundRecordList(List<RefundRecordRespDto> refundRecordList) {
        this.refundRecordList = refundRecordList;
    }
}
