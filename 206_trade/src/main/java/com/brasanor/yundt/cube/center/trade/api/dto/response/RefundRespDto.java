/*
 * Returns one refund request to API callers. It carries the trade, refund and payment numbers, the
 * source and number of an external refund, and the refund type, status, reason and payment route.
 * It also holds three refund amounts plus a discount refund, the cancellation type, time and text,
 * the creation time, the pay method, a list of refund detail lines and a free-form map of extra
 * fields. Codes such as type, status and cancel type are kept as strings rather than enums, so
 * values are compared as text. Every accessor is a direct field read or write with no checks,
 * defaults or derived totals.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.response;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Map;

@ApiModel(value = "RefundRespDto", description = "订单退款申请")
public class RefundRespDto extends BaseVo {
    @ApiModelProperty(name = "tradeNo", value = "交易流水号")
    private String tradeNo;

    @ApiModelProperty(name = "refundNo", value = "退款流水号退款单号")
    private String refundNo;

    @ApiModelProperty(name = "extlReturnSrc", value = "外部交易系统")
    private String extlReturnSrc;

    @ApiModelProperty(name = "extlRefundSerail", value = "外部退款单号")
    private String extlRefundSerail;

    /**
     * Only the text is stored, and the setter accepts values other than the two in the annotation.
     * equals is case-sensitive, so "return_base" does not match RETURN_BASE.
     */
    @ApiModelProperty(name = "refundType", value = "退换类型:RETURN_BASE 退货退款,REFUND_ONLY只退款")
    private String refundType;

    /**
     * The status codes are digits held as a String, so callers must test against "1", not the int
     * 1. getRefundStatus().equals(Integer.valueOf(1)) is always false.
     */
    @ApiModelProperty(name = "refundStatus", value = "申请状态1处理中，2审核，3付款，0关闭")
    private String refundStatus;

    @ApiModelProperty(name = "refundReason", value = "退款原因")
    private String refundReason;

    @ApiModelProperty(name = "refundDesc", value = "退款说明")
    private String refundDesc;

    @ApiModelProperty(name = "refundPaymentType", value = "退款付款方式：1.线上支付 2线下支付")
    private String refundPaymentType;

    /**
     * Nothing ties the amounts together. Setting refundItemAmount to 90 and refundFreightAmount to
     * 10 leaves refundTotalAmount unchanged, so code that needs a total must read it or compute it
     * explicitly.
     */
    @ApiModelProperty(name = "refundTotalAmount", value = "退款总金额/退款商品金额")
    private BigDecimal refundTotalAmount;

    @ApiModelProperty(name = "refundItemAmount", value = "商品退款金额/退款实际金额")
    private BigDecimal refundItemAmount;

    @ApiModelProperty(name = "refundFreightAmount", value = "物流退款费用/退货物流费用")
    private BigDecimal refundFreightAmount;

    /**
     * cancelType mixes a digit code with word codes in one String, so the not-cancelled case is
     * matched against "0" as text.
     */
    @ApiModelProperty(name = "cancelType", value = "取消方式:0:未取消,buyer_cancle:买家取消,seller_cancle:卖家取消")
    private String cancelType;

    @ApiModelProperty(name = "refundTime", value = "退款完成的时间")
    private Date refundTime;

    @ApiModelProperty(name = "cancelTime", value = "取消完成的时间")
    private Date cancelTime;

    @ApiModelProperty(name = "cancelDesc", value = "取消描述")
    private String cancelDesc;

    @ApiModelProperty(name = "payNo", value = "支付订单编号")
    private String payNo;

    @ApiModelProperty(name = "extension", value = "业务扩展字段")
    private String extension;

    @ApiModelProperty(name = "discountRefundAmount", value = "优惠退款总金额")
    private BigDecimal discountRefundAmount;

    @ApiModelProperty(name = "createTime", value = "创建时间")
    private Date createTime;

    @ApiModelProperty(name = "payMethod", value = "支付方式")
    private String payMethod;

    /**
     * Holds the caller's list reference, and getRefundDetailRespDtos hands back that same list, so
     * edits made through either side are visible in both.
     */
    @ApiModelProperty(name = "refundDetailRespDtos", value = "退款明细")
    private List<RefundDetailRespDto> refundDetailRespDtos;

    /**
     * Values are typed Object, so readers must cast each entry and get ClassCastException if the
     * stored type differs from the one they expect.
     */
    @ApiModelProperty(name = "extFields", value = "扩展字段")
    private Map<String, Object> extFields;

    public String getTradeNo() {
        return this.tradeNo;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public String getRefundNo() {
        return this.refundNo;
    }

    public void setRefundNo(String refundNo) {
        this.refundNo = refundNo;
    }

    public String getExtlReturnSrc() {
        return this.extlReturnSrc;
    }

    public void setExtlReturnSrc(String extlReturnSrc) {
        this.extlReturnSrc = extlReturnSrc;
    }

    public String getExtlRefundSerail() {
        return this.extlRefundSerail;
    }

    public void setExtlRefundSerail(String extlRefundSerail) {
        this.extlRefundSerail = extlRefundSerail;
    }

    public String getRefundType() {
        return this.refundType;
    }

    public void setRefundType(String refundType) {
        this.refundType = refundType;
    }

    public String getRefundStatus() {
        return this.refundStatus;
    }

    public void setRefundStatus(String refundStatus) {
        this.refundStatus = refundStatus;
    }

    public String getRefundReason() {
        return this.refundReason;
    }

    public void setRefundReason(String refundReason) {
        this.refundReason = refundReason;
    }

    public String getRefundDesc() {
        return this.refundDesc;
    }

    public void setRefundDesc(String refundDesc) {
        this.refundDesc = refundDesc;
    }

    public String getRefundPaymentType() {
        return this.refundPaymentType;
    }

    public void setRefundPaymentType(String refundPaymentType) {
        this.refundPaymentType = refundPaymentType;
    }

    public BigDecimal getRefundTotalAmount() {
        return this.refundTotalAmount;
    }

    public void setRefundTotalAmount(BigDecimal refundTotalAmount) {
        this.refundTotalAmount = refundTotalAmount;
    }

    public BigDecimal getRefundItemAmount() {
        return this.refundItemAmount;
    }

    /**
     * Sums over these amount fields need null handling, because BigDecimal.add throws
     * NullPointerException when it is given an unset amount.
     */
    public void setRefundItemAmount(BigDecimal refundItemAmount) {
        this.refundItemAmount = refundItemAmount;
    }

    public BigDecimal getRefundFreightAmount() {
        return this.refundFreightAmount;
    }

    public void setRefundFreightAmount(BigDecimal refundFreightAmount) {
        this.refundFreightAmount = refundFreightAmount;
    }

    public String getCancelType() {
        return this.cancelType;
    }

    public void setCancelType(String cancelType) {
        this.cancelType = cancelType;
    }

    /**
     * refundTime and cancelTime are independent Dates. The getters return the stored instance, so
     * mutating the result changes this response.
     */
    public Date getRefundTime() {
        return this.refundTime;
    }

    public void setRefundTime(Date refundTime) {
        this.refundTime = refundTime;
    }

    public Date getCancelTime() {
        return this.cancelTime;
    }

    public void setCancelTime(Date cancelTime) {
        this.cancelTime = cancelTime;
    }

    public String getCancelDesc() {
        return this.cancelDesc;
    }

    public void setCancelDesc(String cancelDesc) {
        this.cancelDesc = cancelDesc;
    }

    public String getPayNo() {
        return this.payNo;
    }

    public void setPayNo(String payNo) {
        this.payNo = payNo;
    }

    public String getExtension() {
        return this.extension;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }

    public BigDecimal getDiscountRefundAmount() {
        return this.discountRefundAmount;
    }

    public void setDiscountRefundAmount(BigDecimal discountRefundAmount) {
        this.discountRefundAmount = discountRefundAmount;
    }

    public Date getCreateTime() {
        return this.createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public String getPayMethod() {
        return payMethod;
    }

    public void setPayMethod(String payMethod) {
        this.payMethod = payMethod;
    }

    public List<RefundDetailRespDto> getRefundDetailRespDtos() {
        return refundDetailRespDtos;
    }

    public void setRefundDetailRespDtos(List<RefundDetailRespDto> refundDetailRespDtos) {
        this.refundDetailRespDtos = refundDetailRespDtos;
    }

    public Map<String, Object> getExtFields() {
        return extFields;
    }

    public void setExtFields(Map<String, Object> extFields) {
        this.extFields = extFields;
    }
}
