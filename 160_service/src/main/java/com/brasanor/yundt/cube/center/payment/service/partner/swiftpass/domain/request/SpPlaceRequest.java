/*
 * Builds an order placement request for the upstream channel and serializes it with fastjson using
 * the snake_case keys in the annotations. The constructor fills the order number, description,
 * amount, notify address and both time strings. Every other field starts null and must be set
 * through its setter before sending, depending on the payment type. The constants hold the service
 * names for the supported WeChat and Alipay modes.
 */
package com.brasanor.yundt.cube.center.payment.service.partner.swiftpass.domain.request;

import com.alibaba.fastjson.annotation.JSONField;
import com.brasanor.yundt.cube.center.payment.service.partner.swiftpass.domain.BaseSpRequest;

import java.math.BigDecimal;
import java.util.Date;

import org.joda.time.DateTime;

public class SpPlaceRequest extends BaseSpRequest {

    /**
     * Service name strings for each supported payment mode; which one is used is chosen outside
     * this class.
     */
    public static final String WX_NATIVE = "pay.weixin.native";
    public static final String WX_APP = "pay.weixin.raw.app";
    public static final String WX_JS = "pay.weixin.jspay";
    public static final String ALIPAY_NATIVE = "pay.alipay.native";
    public static final String ALIPAY_JS = "pay.alipay.jspay";

    // 平台提交给上游的订单号
    private String outTradeNo;

    // 支付方式对应的描述
    private String body;

    // 交易的总金额
    private String totalfee;

    // 告知上游接入商后台的 ip 地址
    private String mchCreateIp;

    // 告知上游接入商的异步通知地址
    private String notifyUrl;

    // 支付成功后跳转的网页地址
    private String callbackUrl;

    // 计费交易起始时间
    private String timeStart;

    // 计费交易过期时间
    private String timeExpire;

    private String deviceInfo;

    private String mchAppName;

    private String mchAppId;

    // 是否原生支付宝下单，若不填，则返回给你一个支付宝 h5 支付的地址
    private String isRaw;

    // 微信用户在商户小程序 id下的唯一标识
    private String subOpenId;

    // 当 isRaw 的值为 1 的时候，直接调用支付宝的界面进入支付
    private String buyerLogonId;

    // 支付宝小程序返回的支付宝账号唯一的用户 id
    private String buyerId;

    // 支付宝小程序上游 id
    private String appId;

    // 微信小程序上游 id
    private String subAppid;

    /**
     * Precondition: totalfee and expireTime must be non-null, since the amount is dereferenced and
     * expireTime is unboxed for plusMinutes; either being null throws NullPointerException.
     */
    public SpPlaceRequest(String outTradeNo, String body, BigDecimal totalfee, String notifyUrl,
                          Date orderTime, Integer expireTime) {
        this.outTradeNo = outTradeNo;
        this.body = body;
        // Shifts the amount two decimal places right, giving the smallest currency unit as text.
        // For example, 12.34 becomes "1234" and 12.3 becomes "1230", because the scale drops to
        // zero. An input with more than two decimals keeps the rest, so 12.345 becomes "1234.5".
        this.totalfee = totalfee.movePointRight(2).toString();
        this.notifyUrl = notifyUrl;
        // Formatted as yyyyMMddHHmmss in Joda's default time zone; a null orderTime makes Joda use
        // the current instant.
        this.timeStart = new DateTime(orderTime).toString("yyyyMMddHHmmss");
        // The expiry is orderTime plus expireTime minutes in the same format. For example, a start
        // of 10:55 with expireTime 30 gives 11:25.
        this.timeExpire = new DateTime(orderTime).plusMinutes(expireTime).toString("yyyyMMddHHmmss");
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
     * @return 支付方式对应的描述
     */
    public String getBody() {
        // This getter has no annotation, but its property name already equals the "body" key, so
        // it serializes the same as the annotated setter.
        return body;
    }

    /**
     * @param body 支付方式对应的描述 微信支付： body 不允许全数字 支付宝：建议使用英文
     */
    @JSONField(name = "body")
    public void setBody(String body) {
        this.body = body;
    }

    /**
     * @return 交易的总金额
     */
    @JSONField(name = "total_fee")
    public String getTotalfee() {
        // Without this annotation the property would serialize as "totalfee"; the annotation makes
        // it "total_fee".
        return totalfee;
    }

    /**
     * @param totalfee 交易的总金额
     */
    @JSONField(name = "total_fee")
    public void setTotalfee(String totalfee) {
        this.totalfee = totalfee;
    }

    /**
     * @return 告知上游接入商后台的 ip 地址
     */
    @Override
    @JSONField(name = "mch_create_ip")
    public String getMchCreateIp() {
        // Overrides BaseSpRequest's accessor and keeps the value in this class's own field, so the
        // parent's field is not the one read when this subclass serializes.
        return mchCreateIp;
    }

    /**
     * @param mchCreateIp 告知上游接入商后台的 ip 地址
     */
    @Override
    @JSONField(name = "mch_create_ip")
    public void setMchCreateIp(String mchCreateIp) {
        // The constructor does not set this field, so it stays null until a caller sets it.
        this.mchCreateIp = mchCreateIp;
    }

    /**
     * @return 告知上游接入商的异步通知地址
     */
    @JSONField(name = "notify_url")
    public String getNotifyUrl() {
        return notifyUrl;
    }

    /**
     * @param notifyUrl 告知上游接入商的异步通知地址
     */
    @JSONField(name = "notify_url")
    public void setNotifyUrl(String notifyUrl) {
        this.notifyUrl = notifyUrl;
    }

    /**
     * @return 支付成功后跳转的网页地址
     */
    @JSONField(name = "callback_url")
    public String getCallbackUrl() {
        return callbackUrl;
    }

    /**
     * @param callbackUrl 支付成功后跳转的网页地址
     */
    @JSONField(name = "callback_url")
    public void setCallbackUrl(String callbackUrl) {
        this.callbackUrl = callbackUrl;
    }

    /**
     * @return 计费交易起始时间
     */
    @JSONField(name = "time_start")
    public String getTimeStart() {
        return timeStart;
    }

    /**
     * @param timeStart 计费交易起始时间
     */
    @JSONField(name = "time_start")
    public void setTimeStart(String timeStart) {
        this.timeStart = timeStart;
    }

    /**
     * @return 计费交易过期时间
     */
    @JSONField(name = "time_expire")
    public String getTimeExpire() {
        return timeExpire;
    }

    /**
     * @param timeExpire 计费交易过期时间
     */
    @JSONField(name = "time_expire")
    public void setTimeExpire(String timeExpire) {
        this.timeExpire = timeExpire;
    }

    @JSONField(name = "device_info")
    public String getDeviceInfo() {
        // Serialized as "device_info"; it is never set by the constructor and stays null unless
        // assigned.
        return deviceInfo;
    }

    @JSONField(name = "device_info")
    public void setDeviceInfo(String deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    @JSONField(name = "mch_app_name")
    public String getMchAppName() {
        // Serialized as "mch_app_name"; it is left null unless a caller sets it.
        return mchAppName;
    }

    @JSONField(name = "mch_app_name")
    public void setMchAppName(String mchAppName) {
        this.mchAppName = mchAppName;
    }

    @JSONField(name = "mch_appid")
    public String getMchAppId() {
        // Serialized as "mch_appid", with no underscore between app and id.
        return mchAppId;
    }

    @JSONField(name = "mch_appid")
    public void setMchAppId(String mchAppId) {
        this.mchAppId = mchAppId;
    }

    /**
     * @return 是否原生支付宝下单，若不填，则返回给你一个支付宝 h5 支付的地址
     */
    @JSONField(name = "is_raw")
    public String getIsRaw() {
        // Per the setter doc, "1" means yes and "2" means no; if unset, the value stays null.
        return isRaw;
    }

    /**
     * @param isRaw 是否原生支付宝下单，若不填，则返回给你一个支付宝 h5 支付的地址 1-是 2-否
     */
    @JSONField(name = "is_raw")
    public void setIsRaw(String isRaw) {
        this.isRaw = isRaw;
    }

    /**
     * @return 微信用户在商户小程序 id下的唯一标识
     */
    @JSONField(name = "sub_openid")
    public String getSubOpenId() {
        return subOpenId;
    }

    /**
     * @param subOpenId 微信用户在商户小程序 id下的唯一标识
     */
    @JSONField(name = "sub_openid")
    public void setSubOpenId(String subOpenId) {
        this.subOpenId = subOpenId;
    }

    /**
     * @return 支付宝小程序上游 id
     */
    @JSONField(name = "appid")
    public String getAppId() {
        // Bound to "appid", a separate key from "sub_appid" below, so the Alipay and WeChat
        // application ids travel in different fields.
        return appId;
    }

    /**
     * @param appId 支付宝小程序上游 id
     */
    @JSONField(name = "appid")
    public void setAppId(String appId) {
        this.appId = appId;
    }

    /**
     * @return 当 isRaw 的值为 1 的时候，直接调用支付宝的界面进入支付
     */
    @JSONField(name = "buyer_logon_id")
    public String getBuyerLogonId() {
        return buyerLogonId;
    }

    /**
     * @param buyerLogonId 当 isRaw 的值为 1 的时候，直接调用支付宝的界面进入支付
     */
    @JSONField(name = "buyer_logon_id")
    public void setBuyerLogonId(String buyerLogonId) {
        this.buyerLogonId = buyerLogonId;
    }

    /**
     * @return 支付宝小程序返回的支付宝账号唯一的用户 id
     */
    @JSONField(name = "buyer_id")
    public String getBuyerId() {
        return buyerId;
    }

    /**
     * @param buyerId 支付宝小程序返回的支付宝账号唯一的用户 id
     */
    @JSONField(name = "buyer_id")
    public void setBuyerId(String buyerId) {
        this.buyerId = buyerId;
    }

    /**
     * @return 微信小程序上游 id
     */
    @JSONField(name = "sub_appid")
    public String getSubAppid() {
        // Bound to "sub_appid"; the property name is spelled subAppid, so the annotation rather
        // than the name decides the key.
        return subAppid;
    }

    /**
     * @param subAppid 微信小程序上游 id
     */
    @JSONField(name = "sub_appid")
    public void setSubAppid(String subAppid) {
        this.subAppid = subAppid;
    }

}
