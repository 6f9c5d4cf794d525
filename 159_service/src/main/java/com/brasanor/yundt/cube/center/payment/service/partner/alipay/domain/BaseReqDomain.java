/*
 * Common parameters of an Alipay open platform request, with wire names set on the annotated
 * getters and setters. The two-argument constructor fills in the fixed defaults. doReqEncrypt must
 * run after every other field is set, since it stamps the time and signs the map of all
 * parameters; changing a field afterwards leaves the sign stale.
 */
package com.brasanor.yundt.cube.center.payment.service.partner.alipay.domain;

import com.alibaba.fastjson.annotation.JSONField;
import com.brasanor.yundt.cube.center.payment.core.util.RSACoder;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

/**
 * 支付宝开放平台请求公共参数：以商户私钥（encryptKey）做 RSA2 签名，业务参数放在各请求的 biz_content 中。
 */
public class BaseReqDomain extends BaseDomain {

    private String appId;

    private String method;

    private String format;

    private String charset;

    private String signType;

    private String sign;

    private String timestamp;

    private String version;

    /**
     * Sent as notify_url; no default is set.
     */
    private String notifyUrl;

    private String returnUrl;

    public BaseReqDomain() {
    }

    /**
     * Sets the defaults to JSON format, utf-8, RSA2 and version 1.0; the no-argument constructor
     * leaves all of these null.
     */
    public BaseReqDomain(String appId, String method) {
        this.appId = appId;
        this.method = method;
        this.format = "JSON";
        this.charset = "utf-8";
        this.signType = "RSA2";
        this.version = "1.0";
    }

    /** Stamps the time and signs the other parameters, in name order, with the private key. */
    @Override
    public void doReqEncrypt() throws Exception {
        // Creates a new SimpleDateFormat on each call, since that class is not thread-safe; the
        // time is in the JVM's default zone.
        timestamp = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        // Cleared first so that a sign from an earlier call is not part of the data being signed.
        sign = null;
        Map<String, String> map = bean2Map();
        // Signs the UTF-8 bytes of the sign string with SHA256WithRSA, matching the RSA2 sign
        // type, using the key from getEncryptKey. The result is stored base64 encoded.
        sign = RSACoder.encryptBASE64(RSACoder.sign(getSignData(map).getBytes(StandardCharsets.UTF_8), "SHA256WithRSA", getEncryptKey()));
    }

    /** The parameters as sent, sign included. */
    public Map<String, String> bean2ReqMap() {
        return bean2Map();
    }

    @JSONField(name = "app_id")
    public String getAppId() {
        return appId;
    }

    @JSONField(name = "app_id")
    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public String getFormat() {
        return format;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public String getCharset() {
        return charset;
    }

    public void setCharset(String charset) {
        this.charset = charset;
    }

    @JSONField(name = "sign_type")
    public String getSignType() {
        return signType;
    }

    @JSONField(name = "sign_type")
    public void setSignType(String signType) {
        this.signType = signType;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    @JSONField(name = "notify_url")
    public String getNotifyUrl() {
        return notifyUrl;
    }

    @JSONField(name = "notify_url")
    public void setNotifyUrl(String notifyUrl) {
        this.notifyUrl = notifyUrl;
    }

    @JSONField(name = "return_url")
    public String getReturnUrl() {
        return returnUrl;
    }

    @JSONField(name = "return_url")
    public void setReturnUrl(String returnUrl) {
        this.returnUrl = returnUrl;
    }
}
