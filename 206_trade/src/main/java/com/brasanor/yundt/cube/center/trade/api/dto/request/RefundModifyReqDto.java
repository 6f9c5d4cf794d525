/*
 * Request object for modifying an order refund: it names the trade and refund numbers, the
 * external refund reference, the refund type, status and payment route, the refunded amounts, and
 * the refund and cancel times. Status, type and cancel codes are all carried as Strings, so
 * callers must compare them as text, e.g. "1" rather than the integer 1. The class is a plain
 * carrier extending RequestDto; it performs no validation and derives no value, so any field may
 * be null and the amounts are not checked against each other.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 订单退款申请
 */
@ApiModel(value = "RefundModifyReqDto",description = "订单退款申请")
public class RefundModifyReqDto extends RequestDto{

	/**
     *  租户id
     **/
    @ApiModelProperty(name="tenantId",value = "租户id")
    private Long tenantId;
	/**
     *  应用实例ID实例id
     **/
    @ApiModelProperty(name="instanceId",value = "应用实例ID实例id")
    private Long instanceId;
	/**
     *  交易流水号
     **/
    @ApiModelProperty(name="tradeNo",value = "交易流水号")
    private String tradeNo;
	/**
     *  退款流水号退款单号
     **/
    @ApiModelProperty(name="refundNo",value = "退款流水号退款单号")
    private String refundNo;
	/**
     *  外部交易系统
     **/
    @ApiModelProperty(name="extlReturnSrc",value = "外部交易系统")
    private String extlReturnSrc;
	/**
     *  外部退款单号
     **/
    @ApiModelProperty(name="extlRefundSerail",value = "外部退款单号")
    private String extlRefundSerail;
	/**
     *  退换类型:RETURN_BASE退货退款,REFUND_ONLY只退款
     **/
    @ApiModelProperty(name="refundType",value = "退换类型:RETURN_BASE退货退款,REFUND_ONLY只退款")
    private String refundType;
	/**
     *  支付方式
     **/
    @ApiModelProperty(name="payMethod",value = "支付方式")
    private String payMethod;
	/**
     *  申请状态1处理中，2审核，3付款，0关闭
     **/
    @ApiModelProperty(name="refundStatus",value = "申请状态1处理中，2审核，3付款，0关闭")
    private String refundStatus;
	/**
     *  退款原因
     **/
    @ApiModelProperty(name="refundReason",value = "退款原因")
    private String refundReason;
	/**
     *  退款说明
     **/
    @ApiModelProperty(name="refundDesc",value = "退款说明")
    private String refundDesc;
	/**
     *  退款付款方式1.线上支付2线下支付
     **/
    @ApiModelProperty(name="refundPaymentType",value = "退款付款方式1.线上支付2线下支付")
    private String refundPaymentType;
	/**
     *  退款总金额退款商品金额
     **/
    @ApiModelProperty(name="refundTotalAmount",value = "退款总金额退款商品金额")
    private java.math.BigDecimal refundTotalAmount;
	/**
     *  商品退款金额退款实际金额
     **/
    @ApiModelProperty(name="refundItemAmount",value = "商品退款金额退款实际金额")
    private java.math.BigDecimal refundItemAmount;
	/**
     *  物流退款费用退货物流费用
     **/
    @ApiModelProperty(name="refundFreightAmount",value = "物流退款费用退货物流费用")
    private java.math.BigDecimal refundFreightAmount;
	/**
     *  取消方式:0:未取消,buyer_cancle:买家取消,seller_cancle:卖家取消
     **/
    @ApiModelProperty(name="cancelType",value = "取消方式:0:未取消,buyer_cancle:买家取消,seller_cancle:卖家取消")
    private String cancelType;
	/**
     *  退款完成的时间
     **/
    @ApiModelProperty(name="refundTime",value = "退款完成的时间")
    private Date refundTime;
	/**
     *  取消完成的时间
     **/
    @ApiModelProperty(name="cancelTime",value = "取消完成的时间")
    private Date cancelTime;

    /**
     * cancelDesc is free text; no length or content is checked here.
     */
    @ApiModelProperty(name="cancelDesc",value = "null")
    private String cancelDesc;

    /**
     * payNo is a separate String from tradeNo and refundNo; nothing here links the three numbers.
     */
    @ApiModelProperty(name="payNo",value = "null")
    private String payNo;

    /**
     * extension is an opaque String passed through as set; this class neither parses nor checks
     * its content.
     */
    @ApiModelProperty(name="extension",value = "null")
    private String extension;

    /**
     * discountRefundAmount is a fourth amount alongside the total, item and freight amounts; no
     * sum among them is computed or enforced here, e.g. a total of 100.00 with item 90.00 and
     * freight 10.00 is never checked to add up.
     */
    @ApiModelProperty(name="discountRefundAmount",value = "null")
    private java.math.BigDecimal discountRefundAmount;

    public Long getInstanceId() {
        return instanceId;
    }
    public void setInstanceId(Long instanceId) {
        this.instanceId = instanceId;
    }
    public String getTradeNo() {
        return tradeNo;
    }
    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }
    public String getRefundNo() {
        return refundNo;
    }
    public void setRefundNo(String refundNo) {
        this.refundNo = refundNo;
    }
    public String getExtlReturnSrc() {
        return extlReturnSrc;
    }
    public void setExtlReturnSrc(String extlReturnSrc) {
        this.extlReturnSrc = extlReturnSrc;
    }
    /**
     * extlRefundSerail and extlReturnSrc are set independently; nothing ties a value of one to the
     * other.
     */
    public String getExtlRefundSerail() {
        return extlRefundSerail;
    }
    public void setExtlRefundSerail(String extlRefundSerail) {
        this.extlRefundSerail = extlRefundSerail;
    }
    /**
     * refundType takes text codes documented as RETURN_BASE or REFUND_ONLY; any other string, or
     * null, is accepted here.
     */
    public String getRefundType() {
        return refundType;
    }
    public void setRefundType(String refundType) {
        this.refundType = refundType;
    }
    public String getPayMethod() {
        return payMethod;
    }
    public void setPayMethod(String payMethod) {
        this.payMethod = payMethod;
    }
    /**
     * refundStatus is documented as "0" closed, "1" processing, "2" review, "3" payment; being a
     * String, no range check applies, and "01" would not equal "1".
     */
    public String getRefundStatus() {
        return refundStatus;
    }
    public void setRefundStatus(String refundStatus) {
        this.refundStatus = refundStatus;
    }
    public String getRefundReason() {
        return refundReason;
    }
    public void setRefundReason(String refundReason) {
        this.refundReason = refundReason;
    }
    public String getRefundDesc() {
        return refundDesc;
    }
    public void setRefundDesc(String refundDesc) {
        this.refundDesc = refundDesc;
    }
    /**
     * refundPaymentType is documented as "1" online and "2" offline, also as text, so it follows
     * the same string-comparison rule as the status.
     */
    public String getRefundPaymentType() {
        return refundPaymentType;
    }
    public void setRefundPaymentType(String refundPaymentType) {
        this.refundPaymentType = refundPaymentType;
    }
    /**
     * Amounts are BigDecimal to keep exact decimals; compare them with compareTo, because equals
     * treats 10.0 and 10.00 as unequal.
     */
    public java.math.BigDecimal getRefundTotalAmount() {
        return refundTotalAmount;
    }
    public void setRefundTotalAmount(java.math.BigDecimal refundTotalAmount) {
        this.refundTotalAmount = refundTotalAmount;
    }
    public java.math.BigDecimal getRefundItemAmount() {
        return refundItemAmount;
    }
    public void setRefundItemAmount(java.math.BigDecimal refundItemAmount) {
        this.refundItemAmount = refundItemAmount;
    }
    public java.math.BigDecimal getRefundFreightAmount() {
        return refundFreightAmount;
    }
    public void setRefundFreightAmount(java.math.BigDecimal refundFreightAmount) {
        this.refundFreightAmount = refundFreightAmount;
    }
    /**
     * cancelType mixes a digit code "0" for not cancelled with word codes for buyer or seller
     * cancellation in one String field.
     */
    public String getCancelType() {
        return cancelType;
    }
    public void setCancelType(String cancelType) {
        this.cancelType = cancelType;
    }
    /**
     * Each Date setter stores the caller's object and each getter returns it, so changing it
     * outside alters this request as well.
     */
    public Date getRefundTime() {
        return refundTime;
    }
    public void setRefundTime(Date refundTime) {
        this.refundTime = refundTime;
    }
    public Date getCancelTime() {
        return cancelTime;
    }
    public void setCancelTime(Date cancelTime) {
        this.cancelTime = cancelTime;
    }
    public String getCancelDesc() {
        return cancelDesc;
    }
    public void setCancelDesc(String cancelDesc) {
        this.cancelDesc = cancelDesc;
    }
    public String getPayNo() {
        return payNo;
    }
    public void setPayNo(String payNo) {
        this.payNo = payNo;
    }
    public String getExtension() {
        return extension;
    }
    public void setExtension(String extension) {
        this.extension = extension;
    }
    public java.math.BigDecimal getDiscountRefundAmount() {
        return discountRefundAmount;
    }
    public void setDiscountRefundAmount(java.math.BigDecimal discountRefundAmount) {
        this.discountRefundAmount = discountRefundAmount;
    }
}
