/*
 * Lists one refund record for a return order: identifier, refund serial number, reason, status
 * code and name, refund way, paid and refunded amounts, creation and confirmation times, and the
 * pay method code. Every value is stored and returned unchanged through plain accessors; the two
 * amounts are independent BigDecimal fields with no relation computed between them. The Date
 * fields carry no @JsonFormat, so their JSON form follows the ObjectMapper configuration.
 */
package com.brasanor.yundt.module.trade.api.dto.response.order;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 退款记录清单
 */
@ApiModel(value = "RefundRecordRespDto", description = "退款记录清单")
public class RefundRecordRespDto {

    /**
     * Protected rather than private, so subclasses and classes in this package can read and write
     * id directly without going through setId.
     */
    @ApiModelProperty(value = "id",name = "id")
    protected Long id;

    /**
     * 退款流水号
     */
    @ApiModelProperty(name = "refundNo", value = "退款流水号")
    private String refundNo;

    /**
     * 退款原因
     */
    @ApiModelProperty(name = "refundReason", value = "退款原因")
    private String refundReason;

    /**
     * 退款状态：待退款、退款中、已退款
     */
    @ApiModelProperty(name = "refundStatus", value = "退款状态（待退款、退款中、已退款）")
    private String refundStatus;

    /**
     * Readable counterpart of refundStatus, set separately. Both carry the same Swagger text, so
     * the docs alone do not show which one holds the code.
     */
    @ApiModelProperty(name = "refundStatusName", value = "退款状态（待退款、退款中、已退款）")
    private String refundStatusName;

    public String getRefundStatusName() {
        return refundStatusName;
    }

    public void setRefundStatusName(String refundStatusName) {
        this.refundStatusName = refundStatusName;
    }

    public String getRefundWay() {
        return refundWay;
    }

    public void setRefundWay(String refundWay) {
        this.refundWay = refundWay;
    }

    /**
     * Declared below its getter and setter, which Java allows; Jackson still maps it as refundWay
     * through those accessors.
     */
    @ApiModelProperty(name = "refundWay", value = "退款方式")
    private String refundWay;

    /**
     * 支付金额
     */
    @ApiModelProperty(name = "payAmount", value = "支付金额")
    private BigDecimal payAmount;

    /**
     * BigDecimal keeps the scale it was built with, so 10.0 and 10.00 differ under equals.
     * Comparing payAmount with refundItemAmount needs compareTo, which treats them as equal.
     */
    public BigDecimal getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(BigDecimal payAmount) {
        this.payAmount = payAmount;
    }

    /**
     * 退款金额
     */
    @ApiModelProperty(name = "refundItemAmount", value = "退款金额")
    private BigDecimal refundItemAmount;

    /**
     * 创建时间
     */
    @ApiModelProperty(name = "createTime", value = "创建时间")
    private Date createTime;

    /**
     * 确认时间
     */
    @ApiModelProperty(name = "confirmTime", value = "确认时间")
    private Date confirmTime;

    /**
     * 微信-WECHAT_PAY
     * 支付宝-ALI_PAY
     * 信用支付-CREDIT_PAY
     * 储值余额-STORED_AMOUNT_PAY
     * 线下现金-OFFLINE_AMOUNT_PAY
     * 线下对公打款-OFFLINE_PUBLIC_REMIT_PAY
     */
    @ApiModelProperty(name = "payMethod", value = "微信-WECHAT_PAY,支付宝-ALI_PAY,信用支付-CREDIT_PAY,储值余额-STORED_AMOUNT_PAY,线下现金-OFFLINE_AMOUNT_PAY,线下对公打款-OFFLINE_PUBLIC_REMIT_PAY")
    private String payMethod;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getRefundNo() {
        return refundNo;
    }

    public void setRefundNo(String refundNo) {
        this.refundNo = refundNo;
    }

    public String getRefundReason() {
        return refundReason;
    }

    public void setRefundReason(String refundReason) {
        this.refundReason = refundReason;
    }

    public String getRefundStatus() {
        return refundStatus;
    }

    public void setRefundStatus(String refundStatus) {
        this.refundStatus = refundStatus;
    }

    public BigDecimal getRefundItemAmount() {
        return refundItemAmount;
    }

    public void setRefundItemAmount(BigDecimal refundItemAmount) {
        this.refundItemAmount = refundItemAmount;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public Date getConfirmTime() {
        return confirmTime;
    }

    public void setConfirmTime(Date confirmTime) {
        this.confirmTime = confirmTime;
    }

    /**
     * Returns the raw code, such as STORED_AMOUNT_PAY or OFFLINE_AMOUNT_PAY. This class has no
     * display-name field for it, so callers receive the code itself.
     */
    public String getPayMethod() {
        return payMethod;
    }

    public void setPayMethod(String payMethod) {
        this.payMethod = payMethod;
    }
}
