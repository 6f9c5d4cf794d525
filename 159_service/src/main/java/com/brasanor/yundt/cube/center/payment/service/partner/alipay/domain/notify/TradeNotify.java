/*
 * Binds an Alipay asynchronous payment notice's snake_case parameters to fields and checks the
 * notice's signature. verifyRespSign works in these steps: it copies the notice parameters into a
 * name-sorted map and removes sign_type. It builds the signing string with the inherited
 * getSignData. It then hands that string, the received sign and UTF-8 to the inherited
 * three-argument verifyRespSign. The fields are filled separately, through the annotated setters,
 * and take no part in the check.
 */
package com.brasanor.yundt.cube.center.payment.service.partner.alipay.domain.notify;

import com.alibaba.fastjson.annotation.JSONField;
import com.brasanor.yundt.cube.center.payment.service.partner.alipay.domain.BaseDomain;

import java.util.Map;
import java.util.TreeMap;

/**
 * 支付宝异步通知：签名以支付宝公钥（decryptKey）校验，签名串为除 sign、sign_type 外的参数按名排序拼接。
 */
public class TradeNotify extends BaseDomain {

    /**
     * Each field binds through its annotated getter and setter pair, e.g. out_trade_no. Renaming
     * the Java field keeps the binding, but editing an annotation on only one of the pair splits
     * reading from writing.
     */
    private String outTradeNo;

    private String tradeNo;

    private String tradeStatus;

    /**
     * Kept as text with no parsing. A caller converts it, e.g. "88.88", with BigDecimal to keep
     * cents exact.
     */
    private String totalAmount;

    private String totalFee;

    private String buyerId;

    private String appId;

    private String gmtPayment;

    /** Checks the notice's sign over its other parameters; a mismatch throws. */
    public boolean verifyRespSign(Map<String, String> notifyMap, String sign) throws Exception {
        // The copy leaves the caller's map unchanged and sorts the keys before the signing string
        // is built.
        Map<String, String> data = new TreeMap<>(notifyMap);
        // Only sign_type is removed here. sign stays in the map, so keeping it out of the signed
        // text rests on getSignData.
        data.remove("sign_type");
        // UTF-8 is passed as the charset argument for the signing string.
        return verifyRespSign(getSignData(data), sign, "UTF-8");
    }

    @JSONField(name = "out_trade_no")
    public String getOutTradeNo() {
        return outTradeNo;
    }

    @JSONField(name = "out_trade_no")
    public void setOutTradeNo(String outTradeNo) {
        this.outTradeNo = outTradeNo;
    }

    @JSONField(name = "trade_no")
    public String getTradeNo() {
        return tradeNo;
    }

    @JSONField(name = "trade_no")
    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    @JSONField(name = "trade_status")
    public String getTradeStatus() {
        return tradeStatus;
    }

    @JSONField(name = "trade_status")
    public void setTradeStatus(String tradeStatus) {
        this.tradeStatus = tradeStatus;
    }

    @JSONField(name = "total_amount")
    public String getTotalAmount() {
        return totalAmount;
    }

    @JSONField(name = "total_amount")
    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    @JSONField(name = "total_fee")
    public String getTotalFee() {
        return totalFee;
    }

    @JSONField(name = "total_fee")
    public void setTotalFee(String totalFee) {
        this.totalFee = totalFee;
    }

    @JSONField(name = "buyer_id")
    public String getBuyerId() {
        return buyerId;
    }

    @JSONField(name = "buyer_id")
    public void setBuyerId(String buyerId) {
        this.buyerId = buyerId;
    }

    @JSONField(name = "app_id")
    public String getAppId() {
        return appId;
    }

    @JSONField(name = "app_id")
    public void setAppId(String appId) {
        this.appId = appId;
    }

    @JSONField(name = "gmt_payment")
    public String getGmtPayment() {
        return gmtPayment;
    }

    @JSONField(name = "gmt_payment")
    public void setGmtPayment(String gmtPayment) {
        this.gmtPayment = gmtPayment;
    }
}
