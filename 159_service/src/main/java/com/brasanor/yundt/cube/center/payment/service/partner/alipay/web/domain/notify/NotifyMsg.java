/*
 * Carries the fields of a PC web Alipay payment notification. Each field is a plain string, and
 * the @JSONField names on getters and setters bind them to snake_case keys, so fastjson reads and
 * writes out_trade_no, trade_status and the rest into the camel-case properties. The class itself
 * only holds values, with no parsing or checking of its own; the service fills it from the
 * callback map and then verifies it.
 */
package com.brasanor.yundt.cube.center.payment.service.partner.alipay.web.domain.notify;

import com.alibaba.fastjson.annotation.JSONField;
import com.brasanor.yundt.cube.center.payment.service.partner.alipay.web.domain.BaseWebPayResponse;

/**
 * PC WEB支付通知
 *
 *
 */
public class NotifyMsg extends BaseWebPayResponse {

    // 通知发送时间
    private String notifyTime;
    // 通知的类型
    private String notifyType;
    // 通知校验ID
    private String notifyId;
    // 签名类型
    private String signType;
    // 商户网站唯一订单号
    private String outTradeNo;
    // 商品名称
    private String subject;
    // 支付类型
    private String paymentType;
    // 该交易在支付宝系统中的交易流水号
    private String tradeNo;
    // 交易目前所处的状态
    private String tradeStatus;
    // 该笔交易创建的时间。格式为yyyy- MM-dd HH:mm:ss
    private String gmtCreate;
    // 该笔交易的买家付款时间。格式为yyyy- MM-dd HH:mm:ss
    private String gmtPayment;
    // 该笔交易关闭时间
    private String gmtClose;
    // 退款状态
    private String refundStatus;
    // 退款时间
    private String gmtRefund;
    // 卖家支付宝帐号
    private String sellerEmail;
    // 买家支付宝帐号
    private String buyerEmail;
    // 卖家支付宝帐户号
    private String sellerId;
    // 买家支付宝帐号对应的支付宝唯一用户号
    private String buyerId;
    /**
     * Order total as received, kept as text; no decimal parsing happens here, so callers
     * converting it must handle a missing or malformed amount.
     */
    private String totalFee;
    // 购买商品的数量
    private String quantity;

    private String body;

    /**
     * Business scene reported by the notification, bound to the business_scene key by its
     * accessors.
     */
    private String businessScene;

    /**
     * The getter and setter carry the same name so that reading from and writing to JSON use one
     * key; annotating only one side would let the two directions use different keys.
     */
    @JSONField(name = "notify_time")
    public String getNotifyTime() {
        return notifyTime;
    }

    @JSONField(name = "notify_time")
    public void setNotifyTime(String notifyTime) {
        this.notifyTime = notifyTime;
    }

    @JSONField(name = "notify_type")
    public String getNotifyType() {
        return notifyType;
    }

    @JSONField(name = "notify_type")
    public void setNotifyType(String notifyType) {
        this.notifyType = notifyType;
    }

    @JSONField(name = "notify_id")
    public String getNotifyId() {
        return notifyId;
    }

    @JSONField(name = "notify_id")
    public void setNotifyId(String notifyId) {
        this.notifyId = notifyId;
    }

    @JSONField(name = "sign_type")
    public String getSignType() {
        return signType;
    }

    @JSONField(name = "sign_type")
    public void setSignType(String signType) {
        this.signType = signType;
    }

    @JSONField(name = "out_trade_no")
    public String getOutTradeNo() {
        return outTradeNo;
    }

    @JSONField(name = "out_trade_no")
    public void setOutTradeNo(String outTradeNo) {
        this.outTradeNo = outTradeNo;
    }

    /**
     * subject needs no annotation because the Java and JSON names are the same word.
     */
    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    @JSONField(name = "payment_type")
    public String getPaymentType() {
        return paymentType;
    }

    @JSONField(name = "payment_type")
    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    @JSONField(name = "trade_no")
    public String getTradeNo() {
        return tradeNo;
    }

    @JSONField(name = "trade_no")
    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    /**
     * Raw status text. BaseWebPayDomain's static checks classify it, and a null or unknown value
     * counts as neither success, failure nor in progress.
     */
    @JSONField(name = "trade_status")
    public String getTradeStatus() {
        return tradeStatus;
    }

    @JSONField(name = "trade_status")
    public void setTradeStatus(String tradeStatus) {
        this.tradeStatus = tradeStatus;
    }

    /**
     * Timestamps stay strings exactly as received, so no time zone conversion or parse error can
     * arise in this class.
     */
    @JSONField(name = "gmt_create")
    public String getGmtCreate() {
        return gmtCreate;
    }

    @JSONField(name = "gmt_create")
    public void setGmtCreate(String gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    @JSONField(name = "gmt_payment")
    public String getGmtPayment() {
        return gmtPayment;
    }

    @JSONField(name = "gmt_payment")
    public void setGmtPayment(String gmtPayment) {
        this.gmtPayment = gmtPayment;
    }

    @JSONField(name = "gmt_close")
    public String getGmtClose() {
        return gmtClose;
    }

    @JSONField(name = "gmt_close")
    public void setGmtClose(String gmtClose) {
        this.gmtClose = gmtClose;
    }

    /**
     * Refund status is kept separate from trade_status and is not consulted by the
     * BaseWebPayDomain status checks.
     */
    @JSONField(name = "refund_status")
    public String getRefundStatus() {
        return refundStatus;
    }

    @JSONField(name = "refund_status")
    public void setRefundStatus(String refundStatus) {
        this.refundStatus = refundStatus;
    }

    @JSONField(name = "gmt_refund")
    public String getGmtRefund() {
        return gmtRefund;
    }

    @JSONField(name = "gmt_refund")
    public void setGmtRefund(String gmtRefund) {
        this.gmtRefund = gmtRefund;
    }

    @JSONField(name = "seller_email")
    public String getSellerEmail() {
        return sellerEmail;
    }

    @JSONField(name = "seller_email")
    public void setSellerEmail(String sellerEmail) {
        this.sellerEmail = sellerEmail;
    }

    @JSONField(name = "buyer_email")
    public String getBuyerEmail() {
        return buyerEmail;
    }

    @JSONField(name = "buyer_email")
    public void setBuyerEmail(String buyerEmail) {
        this.buyerEmail = buyerEmail;
    }

    @JSONField(name = "seller_id")
    public String getSellerId() {
        return sellerId;
    }

    @JSONField(name = "seller_id")
    public void setSellerId(String sellerId) {
        this.sellerId = sellerId;
    }

    @JSONField(name = "buyer_id")
    public String getBuyerId() {
        return buyerId;
    }

    @JSONField(name = "buyer_id")
    public void setBuyerId(String buyerId) {
        this.buyerId = buyerId;
    }

    @JSONField(name = "total_fee")
    public String getTotalFee() {
        return totalFee;
    }

    @JSONField(name = "total_fee")
    public void setTotalFee(String totalFee) {
        this.totalFee = totalFee;
    }

    /**
     * quantity is annotated with its own name, which binds it the same way as leaving it bare
     * would.
     */
    @JSONField(name = "quantity")
    public String getQuantity() {
        return quantity;
    }

    @JSONField(name = "quantity")
    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    @JSONField(name = "business_scene")
    public String getBusinessScene() {
        return businessScene;
    }

    @JSONField(name = "business_scene")
    public void setBusinessScene(String businessScene) {
        this.businessScene = businessScene;
    }
}
