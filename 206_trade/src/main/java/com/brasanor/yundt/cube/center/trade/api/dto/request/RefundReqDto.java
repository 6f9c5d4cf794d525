/*
 * Carries an order refund request into the trade center: tenant, instance and shop scope, the
 * trade and refund identifiers, type and status codes, the refunded amounts, and the refund and
 * cancel timestamps. Each field is a private value with a matching getter and setter. The Swagger
 * annotations only describe the fields for API documentation, and nothing here validates, defaults
 * or cross-checks them, so every field is null until its setter is called. The extension accessors
 * override those of BaseReqDto, so calls made through a base-class reference read and write this
 * class's own field.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;

/**
 * @Description: 订单退款申请
 */
@ApiModel(value="RefundReqDto", description="订单退款申请")
public class RefundReqDto extends BaseReqDto {

    @ApiModelProperty(name = "tenantId", value="租户id")
    private Long tenantId;

    @ApiModelProperty(name = "instanceId", value="应用实例ID实例id")
    private Long instanceId;

    @ApiModelProperty(name = "tradeNo", value="交易流水号")
    private String tradeNo;

    @ApiModelProperty(name = "refundNo", value="退款流水号退款单号")
    private String refundNo;

    @ApiModelProperty(name = "extlReturnSrc", value="外部交易系统")
    private String extlReturnSrc;

    @ApiModelProperty(name = "extlRefundSerail", value="外部退款单号")
    private String extlRefundSerail;

    /**
     * refundType is free text, and the setter stores any string unchanged, including one that
     * differs from the listed codes in case or spelling.
     */
    @ApiModelProperty(name = "refundType", value="退换类型:RETURN_BASE退货退款,REFUND_ONLY只退款")
    private String refundType;

    /**
     * The status codes are held as strings, so callers must compare against "1", "2", "3" or "0"
     * rather than numbers; null means no status was supplied.
     */
    @ApiModelProperty(name = "refundStatus", value="申请状态1处理中，2审核，3付款，0关闭")
    private String refundStatus;

    @ApiModelProperty(name = "refundReason", value="退款原因")
    private String refundReason;

    @ApiModelProperty(name = "refundDesc", value="退款说明")
    private String refundDesc;

    @ApiModelProperty(name = "refundPaymentType", value="退款付款方式：1.线上支付 2线下支付")
    private String refundPaymentType;

    /**
     * The three refund amounts are independent BigDecimal values: nothing in this class ties them
     * to one another or requires them to be non-negative, and each may be null.
     */
    @ApiModelProperty(name = "refundTotalAmount", value="退款总金额/退款商品金额")
    private BigDecimal refundTotalAmount;

    @ApiModelProperty(name = "refundItemAmount", value="商品退款金额/退款实际金额")
    private BigDecimal refundItemAmount;

    @ApiModelProperty(name = "refundFreightAmount", value="物流退款费用/退货物流费用")
    private BigDecimal refundFreightAmount;

    /**
     * cancelType holds the string "0" and the word codes in one String field, and the setter
     * stores whatever it is given.
     */
    @ApiModelProperty(name = "cancelType", value="取消方式:0:未取消,buyer_cancle:买家取消,seller_cancle:卖家取消")
    private String cancelType;

    /**
     * The Date setters keep the caller's Date object itself, not a copy, so later changes to that
     * object also change the value held here.
     */
    @ApiModelProperty(name = "refundTime", value="退款完成的时间")
    private Date refundTime;

    @ApiModelProperty(name = "cancelTime", value="取消完成的时间")
    private Date cancelTime;

    @ApiModelProperty(name = "cancelDesc", value="取消描述")
    private String cancelDesc;

    @ApiModelProperty(name = "payNo", value="取消订单编码")
    private String payNo;

    @ApiModelProperty(name = "extension", value="业务扩展字段")
    private String extension;

    /**
     * discountRefundAmount is kept apart from the three amounts above; this class never adds it to
     * them or subtracts it from them.
     */
    @ApiModelProperty(name = "discountRefundAmount", value="优惠退款总金额")
    private BigDecimal discountRefundAmount;

    /**
     * refundTimeStart and refundTimeEnd are set separately from each other and from refundTime,
     * and this class does not check that either is present or that start comes before end.
     */
    @ApiModelProperty(name = "refundTimeStart", value="退款完成时间起")
    private Date refundTimeStart;

    /**
     * returnNo is stored independently of refundNo, so setting one never changes the other.
     */
    @ApiModelProperty(name = "returnNo", value="退款单号")
    private String returnNo;

    @ApiModelProperty(name = "refundTimeEnd", value="退款完成时间止")
    private Date refundTimeEnd;

    /**
     * shopId, like tenantId and instanceId, is a nullable Long, so unboxing it to a long without a
     * null check throws NullPointerException.
     */
    @ApiModelProperty(name = "shopId", value="店铺ID")
    private Long shopId;
    
	public String getReturnNo() {
		return returnNo;
	}

	public void setReturnNo(String returnNo) {
		this.returnNo = returnNo;
	}


	public Long getTenantId() {
        return tenantId;
    }

    public void setTenantId(Long tenantId) {
        this.tenantId = tenantId;
    }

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

    public String getExtlRefundSerail() {
        return extlRefundSerail;
    }

    public void setExtlRefundSerail(String extlRefundSerail) {
        this.extlRefundSerail = extlRefundSerail;
    }

    public String getRefundType() {
        return refundType;
    }

    public void setRefundType(String refundType) {
        this.refundType = refundType;
    }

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

    public String getRefundPaymentType() {
        return refundPaymentType;
    }

    public void setRefundPaymentType(String refundPaymentType) {
        this.refundPaymentType = refundPaymentType;
    }

    public BigDecimal getRefundTotalAmount() {
        return refundTotalAmount;
    }

    public void setRefundTotalAmount(BigDecimal refundTotalAmount) {
        this.refundTotalAmount = refundTotalAmount;
    }

    public BigDecimal getRefundItemAmount() {
        return refundItemAmount;
    }

    public void setRefundItemAmount(BigDecimal refundItemAmount) {
        this.refundItemAmount = refundItemAmount;
    }

    public BigDecimal getRefundFreightAmount() {
        return refundFreightAmount;
    }

    public void setRefundFreightAmount(BigDecimal refundFreightAmount) {
        this.refundFreightAmount = refundFreightAmount;
    }

    public String getCancelType() {
        return cancelType;
    }

    public void setCancelType(String cancelType) {
        this.cancelType = cancelType;
    }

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

    /**
     * Overrides the BaseReqDto getter, so reads through any reference type return this class's
     * extension field.
     */
    @Override
    public String getExtension() {
        return extension;
    }

    /**
     * Overrides the BaseReqDto setter, so the value lands in this class's field unchecked.
     */
    @Override
    public void setExtension(String extension) {
        this.extension = extension;
    }

    public BigDecimal getDiscountRefundAmount() {
        return discountRefundAmount;
    }

    public void setDiscountRefundAmount(BigDecimal discountRefundAmount) {
        this.discountRefundAmount = discountRefundAmount;
    }

    public Date getRefundTimeStart() {
        return refundTimeStart;
    }

    public void setRefundTimeStart(Date refundTimeStart) {
        this.refundTimeStart = refundTimeStart;
    }

    public Date getRefundTimeEnd() {
        return refundTimeEnd;
    }

    public void setRefundTimeEnd(Date refundTimeEnd) {
        this.refundTimeEnd = refundTimeEnd;
    }

    public Long getShopId() {
        return shopId;
    }

    public void setShopId(Long shopId) {
        this.shopId = shopId;
    }
}
