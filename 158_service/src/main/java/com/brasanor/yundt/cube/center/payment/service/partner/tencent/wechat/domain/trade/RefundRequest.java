/*
 * Describes a refund call for WeChat Pay. The full constructor passes the merchant, app and order
 * identifiers to BaseRequest and converts both amounts from yuan to fen strings. The no-argument
 * constructor leaves everything to setters. fastjson writes each annotated property under its
 * snake_case key, with refundFeeType starting as CNY.
 */
package com.brasanor.yundt.cube.center.payment.service.partner.tencent.wechat.domain.trade;

import com.alibaba.fastjson.annotation.JSONField;
import com.brasanor.yundt.cube.center.payment.service.partner.tencent.wechat.domain.BaseRequest;

import java.math.BigDecimal;

/**
 * @Description: 退款请求
 */
public class RefundRequest extends BaseRequest {

    /**
     * 微信订单号
     */
    private String transactionId;

    /**
     * 商户退款单号
     */
    private String outRefundNo;

    /**
     * 订单总金额
     */
    private String totalFee;

    /**
     * 退款金额
     */
    private String refundFee;

    /**
     * 退款货币类型
     */
    private String refundFeeType = "CNY";

    /**
     * 操作员ID
     */
    private String opUserId;
    /**
     * 异步接收回调
     */
    private String notifyUrl;

    /**
     * certURL and certContentBase64 are plain strings with no JSON key mapping. Being transient,
     * they are left out of Java serialization, so a deserialized copy holds them as null.
     */
    private transient String certURL;

    private transient String certContentBase64;

    /**
     * Only refundFeeType starts set, as CNY. Every field declared here otherwise stays null until
     * its setter runs.
     */
    public RefundRequest() {
    }

    public RefundRequest(String merId, String appId, String outTradeNo, String outRefundNo, BigDecimal totalFee, BigDecimal refundFee) {
        // transactionId, opUserId and notifyUrl are not set here. They stay null until their
        // setters run.
        super(merId, appId, outTradeNo);
        this.outRefundNo = outRefundNo;
        // Both amounts shift two places, so a totalFee of 100 and a refundFee of 25.5 give "10000"
        // and "2550". A null amount throws NullPointerException.
        this.totalFee = totalFee.movePointRight(2).toString();
        this.refundFee = refundFee.movePointRight(2).toString();
    }

    @JSONField(name = "notify_url")
    public String getNotifyUrl() {
        return notifyUrl;
    }

    @JSONField(name = "notify_url")
    public void setNotifyUrl(String notifyUrl) {
        this.notifyUrl = notifyUrl;
    }

    @JSONField(name = "transaction_id")
    public String getTransactionId() {
        return transactionId;
    }

    @JSONField(name = "transaction_id")
    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    @JSONField(name = "out_refund_no")
    public String getOutRefundNo() {
        return outRefundNo;
    }

    @JSONField(name = "out_refund_no")
    public void setOutRefundNo(String outRefundNo) {
        this.outRefundNo = outRefundNo;
    }

    @JSONField(name = "total_fee")
    public String getTotalFee() {
        return totalFee;
    }

    @JSONField(name = "total_fee")
    public void setTotalFee(String totalFee) {
        this.totalFee = totalFee;
    }

    @JSONField(name = "refund_fee")
    public String getRefundFee() {
        return refundFee;
    }

    @JSONField(name = "refund_fee")
    public void setRefundFee(String refundFee) {
        this.refundFee = refundFee;
    }

    @JSONField(name = "refund_fee_type")
    public String getRefundFeeType() {
        return refundFeeType;
    }

    @JSONField(name = "refund_fee_type")
    public void setRefundFeeType(String refundFeeType) {
        this.refundFeeType = refundFeeType;
    }

    @JSONField(name = "op_user_id")
    public String getOpUserId() {
        return opUserId;
    }

    @JSONField(name = "op_user_id")
    public void setOpUserId(String opUserId) {
        this.opUserId = opUserId;
    }

    public String getCertURL() {
        return certURL;
    }

    public void setCertURL(String certURL) {
        this.certURL = certURL;
    }

    public String getCertContentBase64() {
        return certContentBase64;
    }

    public void setCertContentBase64(String certContentBase64) {
        this.certContentBase64 = certContentBase64;
    }
}
