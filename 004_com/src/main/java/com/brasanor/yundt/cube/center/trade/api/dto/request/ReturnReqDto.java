/*
 * Carries an order return or refund request as a plain data holder with no logic of its own. Each
 * field has a matching getter and setter, and nothing here validates, defaults or cross-checks
 * values. Rules such as allowed codes, required fields or consistent amounts must therefore be
 * enforced wherever the object is consumed. The Swagger annotations only feed generated API
 * documentation; they do not change how values are stored or read.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * Every field starts as null, including the numeric and Boolean wrappers, so readers must treat
 * null as not supplied rather than as zero or false.
 */
@ApiModel(value = "ReturnReqDto", description = "订单退货申请")
public class ReturnReqDto extends BaseReqDto {
    /**
     * Identifier fields are free strings with no format check in this class; empty strings and
     * null are both accepted and kept distinct.
     */
    @ApiModelProperty(name = "tradeNo", value = "交易流水号")
    private String tradeNo;

    @ApiModelProperty(name = "returnNo", value = "退货流水号退货单号")
    private String returnNo;

    /**
     * The external source and external serial are set independently; no setter here clears or
     * requires the other.
     */
    @ApiModelProperty(name = "extlReturnSrc", value = "外部交易系统")
    private String extlReturnSrc;

    @ApiModelProperty(name = "extlReturnSerial", value = "外部退货单号")
    private String extlReturnSerial;

    @ApiModelProperty(name = "returnStatus", value = "null")
    private String returnStatus;

    /**
     * The type is a free string, so codes other than the two documented ones are stored without
     * complaint, and consumers comparing against those codes should also handle unknown or null
     * values.
     */
    @ApiModelProperty(name = "returnType", value = "退换类型: RETURN_BASE  退货退款,  REFUND_ONLY  只退款 虚拟商品只有：RETURN_BASE")
    private String returnType;

    /**
     * Money uses BigDecimal so decimal amounts keep their exact scale; compare amounts with
     * compareTo rather than equals, since equals also compares scale and treats 1.0 and 1.00 as
     * different.
     */
    @ApiModelProperty(name = "refundAmount", value = "退款金额（临时记录）")
    private BigDecimal refundAmount;

    @ApiModelProperty(name = "returnExpressCompany", value = "物流公司code")
    private String returnExpressCompany;

    @ApiModelProperty(name = "returnExpressSerial", value = "退货物流单")
    private String returnExpressSerial;

    @ApiModelProperty(name = "returnExpressDetail", value = "退货物流详情")
    private String returnExpressDetail;

    /**
     * The documented not-cancelled code is the text 0 inside a String field, so it must be
     * compared as text, not as a number.
     */
    @ApiModelProperty(name = "cancelType", value = "取消方式:0:未取消,buyer_cancle:买家取消,seller_cancle:卖家取消")
    private String cancelType;

    /**
     * The setter keeps the given Date reference as is; because Date is mutable, changing that
     * object later also changes what this request reports.
     */
    @ApiModelProperty(name = "cancelTime", value = "取消完成的时间")
    private Date cancelTime;

    @ApiModelProperty(name = "cancelDesc", value = "取消原因")
    private String cancelDesc;

    @ApiModelProperty(name = "orderTradeNo", value = "订单交易号")
    private String orderTradeNo;

    @ApiModelProperty(name = "afterSalesItems", value = "售后商品列表")
    private List<AfterSalesItemReqDto> afterSalesItems;

    /**
     * This field has no access modifier, so classes in the same package can read and assign it
     * directly without going through the accessors.
     */
    @ApiModelProperty(name = "payRecords", value = "支付成功记录")
    List<PayRecordReqDto> payRecords;

    /**
     * required = true only marks the field in the generated API docs; the setter still accepts
     * null, and nothing in this class rejects a missing reason.
     */
    @ApiModelProperty(name = "reqReason",required = true, value = "退换原因")
    private String reqReason;

    /**
     * 只记录退款的核销码的信息
     */
    @ApiModelProperty(name = "orderProofReturnList", value = "核销码退款列表")
    private List<OrderProofReturnReqDto> orderProofReturnList;

    /**
     * The nested audit object is held apart from the top-level auditStatus and refuseMessage
     * fields, and nothing here keeps the two in agreement.
     */
    @ApiModelProperty(name = "auditRecordReqDto", value = "售后审核资料")
    private AuditRecordReqDto auditRecordReqDto;

    @ApiModelProperty(name = "bizStatus", value = "业务状态")
    private String bizStatus;

    @ApiModelProperty(name = "flowCode", value = "流程编码")
    private String flowCode;

    @ApiModelProperty(name = "bizType", value = "订单业务类型：默认normal，应用自定义。")
    private String bizType;

    /**
     * Points use Integer, so null (not sent) stays distinguishable from an explicit 0; unboxing a
     * null value into an int throws NullPointerException.
     */
    @ApiModelProperty(name = "returnIntegral", value = "退款积分")
    private Integer returnIntegral;


    @ApiModelProperty(name = "returnPointCoupon", value = "退款点券")
    private Integer returnPointCoupon;

    /**
     * This amount sits beside refundAmount with no rule between them in this class; which one
     * applies is decided by whatever reads the request.
     */
    @ApiModelProperty(name = "卖家提供退款金额", value = "卖家提供退款金额")
    private BigDecimal sellerRefundAmount;

    @ApiModelProperty(name = "returnFreightAmount", value = "应退总运费")
    private BigDecimal returnFreightAmount;

    /**
     * The effective date is a String, not a Date, so its format is not checked here and a
     * malformed value passes through unchanged.
     */
    @ApiModelProperty(name = "inventoryEffectiveDate", value = "虚拟库存只在该日有效 ，必传 , 预占/回退的是虚拟商品该日的库存")
    private String inventoryEffectiveDate;

    @ApiModelProperty(name = "warehouseCode", value = "仓库编码")
    private String warehouseCode;

    /**
     * Boolean gives three states: true, false, or null when the caller did not say; unboxing null
     * to a primitive boolean throws.
     */
    @ApiModelProperty(name = "receivedGift", value = "已收到赠品")
    private Boolean receivedGift;

    @ApiModelProperty(name = "deliveryNo", value = "发货单号")
    private String deliveryNo;

    @ApiModelProperty(name = "customerId", value = "客户ID")
    private String customerId;

    @ApiModelProperty(name = "deviceType", value = "终端来源类型: APP: app端 PC: PC端")
    private String deviceType;

    @ApiModelProperty(name = "verifyCode", value = "退款确认验证码")
    private String verifyCode;

    /**
     * The audit result is a plain string, so a value other than the two documented codes is kept
     * as given.
     */
    @ApiModelProperty(name = "auditStatus", value = "审核结果，AUDIT_PASS:审核通过，AUDIT_REJECT:审核拒绝")
    private String auditStatus;

    @ApiModelProperty(name = "refuseMessage", value = "拒绝退款原因")
    private String refuseMessage;

    /**
     * Returns the stored list itself, not a copy, so changes made through the returned list alter
     * this request.
     */
    public List<PayRecordReqDto> getPayRecords() {
        return payRecords;
    }

    public void setPayRecords(List<PayRecordReqDto> payRecords) {
        this.payRecords = payRecords;
    }

    public String getInventoryEffectiveDate() {
        return inventoryEffectiveDate;
    }

    public void setInventoryEffectiveDate(String inventoryEffectiveDate) {
        this.inventoryEffectiveDate = inventoryEffectiveDate;
    }

    public List<OrderProofReturnReqDto> getOrderProofReturnList() {
        return orderProofReturnList;
    }

    /**
     * Stores the caller's list reference, so later edits to that list show up here; null is kept
     * as null rather than replaced by an empty list.
     */
    public void setOrderProofReturnList(List<OrderProofReturnReqDto> orderProofReturnList) {
        this.orderProofReturnList = orderProofReturnList;
    }

    public BigDecimal getSellerRefundAmount() {
        return sellerRefundAmount;
    }

    public void setSellerRefundAmount(BigDecimal sellerRefundAmount) {
        this.sellerRefundAmount = sellerRefundAmount;
    }

    public Integer getReturnIntegral() {
        return returnIntegral;
    }

    public void setReturnIntegral(Integer returnIntegral) {
        this.returnIntegral = returnIntegral;
    }

    public String getBizType() {
        return bizType;
    }

    public void setBizType(String bizType) {
        this.bizType = bizType;
    }

    public String getFlowCode() {
        return flowCode;
    }

    public void setFlowCode(String flowCode) {
        this.flowCode = flowCode;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public String getReturnNo() {
        return returnNo;
    }

    public void setReturnNo(String returnNo) {
        this.returnNo = returnNo;
    }

    public String getExtlReturnSrc() {
        return extlReturnSrc;
    }

    public void setExtlReturnSrc(String extlReturnSrc) {
        this.extlReturnSrc = extlReturnSrc;
    }

    public String getExtlReturnSerial() {
        return extlReturnSerial;
    }

    public void setExtlReturnSerial(String extlReturnSerial) {
        this.extlReturnSerial = extlReturnSerial;
    }

    public String getReturnStatus() {
        return returnStatus;
    }

    public void setReturnStatus(String returnStatus) {
        this.returnStatus = returnStatus;
    }

    public String getReturnType() {
        return returnType;
    }

    public void setReturnType(String returnType) {
        this.returnType = returnType;
    }


    public BigDecimal getRefundAmount() {
        return refundAmount;
    }

    public void setRefundAmount(BigDecimal refundAmount) {
        this.refundAmount = refundAmount;
    }

    public String getReturnExpressCompany() {
        return returnExpressCompany;
    }

    public void setReturnExpressCompany(String returnExpressCompany) {
        this.returnExpressCompany = returnExpressCompany;
    }

    public String getReturnExpressSerial() {
        return returnExpressSerial;
    }

    public void setReturnExpressSerial(String returnExpressSerial) {
        this.returnExpressSerial = returnExpressSerial;
    }

    public String getReturnExpressDetail() {
        return returnExpressDetail;
    }

    public void setReturnExpressDetail(String returnExpressDetail) {
        this.returnExpressDetail = returnExpressDetail;
    }

    public String getCancelType() {
        return cancelType;
    }

    public void setCancelType(String cancelType) {
        this.cancelType = cancelType;
    }

    /**
     * Returns the same Date object that is held, so a caller mutating it changes the value inside
     * this request.
     */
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

    public String getOrderTradeNo() {
        return orderTradeNo;
    }

    public void setOrderTradeNo(String orderTradeNo) {
        this.orderTradeNo = orderTradeNo;
    }

    public List<AfterSalesItemReqDto> getAfterSalesItems() {
        return afterSalesItems;
    }

    public void setAfterSalesItems(List<AfterSalesItemReqDto> afterSalesItems) {
        this.afterSalesItems = afterSalesItems;
    }

    public AuditRecordReqDto getAuditRecordReqDto() {
        return auditRecordReqDto;
    }

    public void setAuditRecordReqDto(AuditRecordReqDto auditRecordReqDto) {
        this.auditRecordReqDto = auditRecordReqDto;
    }

    public String getBizStatus() {
        return bizStatus;
    }

    public void setBizStatus(String bizStatus) {
        this.bizStatus = bizStatus;
    }

    public Integer getReturnPointCoupon() {
        return returnPointCoupon;
    }

    public void setReturnPointCoupon(Integer returnPointCoupon) {
        this.returnPointCoupon = returnPointCoupon;
    }

    public String getReqReason() {
        return reqReason;
    }

    public void setReqReason(String reqReason) {
        this.reqReason = reqReason;
    }

    public String getWarehouseCode() {
        return warehouseCode;
    }

    public void setWarehouseCode(String warehouseCode) {
        this.warehouseCode = warehouseCode;
    }

    /**
     * May return null; callers that unbox the result to a primitive boolean need a null check
     * first.
     */
    public Boolean getReceivedGift() {
        return receivedGift;
    }

    public void setReceivedGift(Boolean receivedGift) {
        this.receivedGift = receivedGift;
    }

    public String getDeliveryNo() {
        return deliveryNo;
    }

    public void setDeliveryNo(String deliveryNo) {
        this.deliveryNo = deliveryNo;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getVerifyCode() {
        return verifyCode;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }

    public String getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
    }

    public String getRefuseMessage() {
        return refuseMessage;
    }

    public void setRefuseMessage(String refuseMessage) {
        this.refuseMessage = refuseMessage;
    }

    /**
     * The freight amount is held separately from refundAmount, and this class never adds one to
     * the other, so any combined total must be computed by the caller.
     */
    public BigDecimal getReturnFreightAmount() {
        return returnFreightAmount;
    }

    public void setReturnFreightAmount(BigDecimal returnFreightAmount) {
        this.returnFreightAmount = returnFreightAmount;
    }
}
