/*
 * Holds the payment notification sent back by the upstream channel, filled by fastjson from a
 * key/value message. Each property has @JSONField on both its getter and setter with the same
 * name, so reading and writing use the same snake_case keys. The only exception is attach, which
 * has no annotation and maps by its property name. Every value is kept as the raw String received,
 * including the amount and the end time. Nothing here checks or converts values, so any field
 * whose key is absent from the message stays null.
 */
package com.brasanor.yundt.cube.center.payment.service.partner.swiftpass.domain.notify;

import com.alibaba.fastjson.annotation.JSONField;
import com.brasanor.yundt.cube.center.payment.service.partner.swiftpass.domain.BaseSpResponse;

/**
 * Adds notification-specific fields on top of BaseSpResponse; fastjson sets only the keys present
 * in the message, so a missing key leaves its field null rather than empty.
 */
public class SpNotifyMsg extends BaseSpResponse {
	
    /**
     * Public result code "0" that callers can compare against a status string in a notification;
     * no method in this class reads it.
     */
    public static final String TRADE_SUCC = "0";

    // 用户标识，微信支付可用
    private String openId;
    
    // 交易类型
    private String tradeType;
    
    // 是否关注公众账号，微信支付可用
    private String isSubscribe;

    // 支付结果
    private String payResult;

    // 支付信息
    private String payInfo;

    // 上游订单号
    private String transactionId;

    // 微信官方的订单号
    private String outTransactionId;

    // 上游小程序 id
    private String subAppId;

    // 上游 openid
    private String subOpenId;

    // 平台提交给上游的订单号
    private String outTradeNo;

    // 交易的总金额
    private String totalFee;

    // 商户数据包，原样返回
    private String attach;

    // 付款银行类型
    private String bankType;

    // 银行交易号
    private String bankBillNo;

    // 交易结束时间
    private String timeEnd;

    /**
     * @return 用户标识，微信支付可用
     */
    @JSONField(name = "openid")
    public String getOpenId() {
        // The wire key is "openid" with no underscore, unlike the camel-case split of the field
        // name, so the annotation must stay as written or the value will not bind.
        return openId;
    }

    /**
     * @param openId 用户标识，微信支付可用
     */
    @JSONField(name = "openid")
    public void setOpenId(String openId) {
        this.openId = openId;
    }

    /**
     * @return 交易类型
     */
    @JSONField(name = "trade_type")
    public String getTradeType() {
        return tradeType;
    }

    /**
     * @param tradeType 交易类型
     */
    @JSONField(name = "trade_type")
    public void setTradeType(String tradeType) {
        this.tradeType = tradeType;
    }

    /**
     * @return 是否关注公众账号，微信支付可用
     */
    @JSONField(name = "is_subscribe")
    public String getIsSubscribe() {
        return isSubscribe;
    }

    /**
     * @param isSubscribe 是否关注公众账号，微信支付可用
     */
    @JSONField(name = "is_subscribe")
    public void setIsSubscribe(String isSubscribe) {
        this.isSubscribe = isSubscribe;
    }

    /**
     * @return 支付结果
     */
    @JSONField(name = "pay_result")
    public String getPayResult() {
        return payResult;
    }

    /**
     * @param payResult 支付结果
     */
    @JSONField(name = "pay_result")
    public void setPayResult(String payResult) {
        this.payResult = payResult;
    }

    /**
     * @return 支付信息
     */
    @JSONField(name = "pay_info")
    public String getPayInfo() {
        return payInfo;
    }

    /**
     * @param payInfo 支付信息
     */
    @JSONField(name = "pay_info")
    public void setPayInfo(String payInfo) {
        this.payInfo = payInfo;
    }

    /**
     * @return 上游订单号
     */
    @JSONField(name = "transaction_id")
    public String getTransactionId() {
        return transactionId;
    }

    /**
     * @param transactionId 上游订单号
     */
    @JSONField(name = "transaction_id")
    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    /**
     * @return 微信官方的订单号
     */
    @JSONField(name = "out_transaction_id")
    public String getOutTransactionId() {
        return outTransactionId;
    }

    /**
     * @param outTransactionId 微信官方的订单号
     */
    @JSONField(name = "out_transaction_id")
    public void setOutTransactionId(String outTransactionId) {
        this.outTransactionId = outTransactionId;
    }

    /**
     * @return 上游小程序 id
     */
    @JSONField(name = "sub_appid")
    public String getSubAppId() {
        // Mapped to "sub_appid", all lower case after the underscore, so renaming the property
        // without keeping the annotation would stop the value from binding.
        return subAppId;
    }

    /**
     * @param subAppId 上游小程序 id
     */
    @JSONField(name = "sub_appid")
    public void setSubAppId(String subAppId) {
        this.subAppId = subAppId;
    }

    /**
     * @return 上游 openid
     */
    @JSONField(name = "sub_openid")
    public String getSubOpenId() {
        return subOpenId;
    }

    /**
     * @param subOpenId 上游 openid
     */
    @JSONField(name = "sub_openid")
    public void setSubOpenId(String subOpenId) {
        this.subOpenId = subOpenId;
    }

    /**
     * @return 平台提交给上游的订单号
     */
    @JSONField(name = "out_trade_no")
    public String getOutTradeNo() {
        return outTradeNo;
    }

    /**
     * @param outTradeNo 平台提交给上游的订单号
     */
    @JSONField(name = "out_trade_no")
    public void setOutTradeNo(String outTradeNo) {
        this.outTradeNo = outTradeNo;
    }

    /**
     * @return 交易的总金额
     */
    @JSONField(name = "total_fee")
    public String getTotalFee() {
        // Returned exactly as received with no numeric parsing; a caller that needs an amount must
        // convert it and handle null or non-numeric text itself.
        return totalFee;
    }

    /**
     * @param totalFee 交易的总金额
     */
    @JSONField(name = "total_fee")
    public void setTotalFee(String totalFee) {
        this.totalFee = totalFee;
    }

    /**
     * @return 商户数据包，原样返回
     */
    public String getAttach() {
        // No @JSONField here, so fastjson binds this by the property name "attach", which already
        // matches the key; renaming the getter or setter would change the key.
        return attach;
    }

    /**
     * @param attach 商户数据包，原样返回
     */
    public void setAttach(String attach) {
        this.attach = attach;
    }

    /**
     * @return 付款银行类型
     */
    @JSONField(name = "bank_type")
    public String getBankType() {
        return bankType;
    }

    /**
     * @param bankType 付款银行类型
     */
    @JSONField(name = "bank_type")
    public void setBankType(String bankType) {
        this.bankType = bankType;
    }

    /**
     * @return 银行交易号
     */
    @JSONField(name = "bank_billno")
    public String getBankBillNo() {
        return bankBillNo;
    }

    /**
     * @param bankBillNo 银行交易号
     */
    @JSONField(name = "bank_billno")
    public void setBankBillNo(String bankBillNo) {
        this.bankBillNo = bankBillNo;
    }

    /**
     * @return 交易结束时间
     */
    @JSONField(name = "time_end")
    public String getTimeEnd() {
        // Kept as the raw time text from the message; no parsing or time-zone handling happens
        // here.
        return timeEnd;
    }

    /**
     * @param timeEnd 交易结束时间
     */
    @JSONField(name = "time_end")
    public void setTimeEnd(String timeEnd) {
        this.timeEnd = timeEnd;
    }

}
