/*
 * Holds the fields shared by Swiftpass requests and answers and binds them to wire names through
 * annotated getter and setter pairs. The four-argument constructor fills version, sign type,
 * merchant id and nonce. charset, sign and mchCreateIp stay null until set, and the no-argument
 * constructor leaves every field null.
 */
package com.brasanor.yundt.cube.center.payment.service.partner.swiftpass.domain;

import com.alibaba.fastjson.annotation.JSONField;
import com.brasanor.yundt.cube.center.payment.service.partner.domain.BasePartnerDomain;

/**
 * The fields every Swiftpass request and answer carries, by their snake_case names.
 */
public class BaseSpPartnerDomain extends BasePartnerDomain {

    private String version;

    /**
     * No annotation, so it binds under its own name, charset. Neither constructor sets it.
     */
    private String charset;

    private String signType;

    private String mchId;

    /**
     * Taken from the caller as given. Nothing here generates it or checks that it is unique.
     */
    private String nonceStr;

    /**
     * Neither constructor fills it. It stays null until setSign is called.
     */
    private String sign;

    /**
     * Bound to mch_create_ip. It is left null unless a caller sets it.
     */
    private String mchCreateIp;

    public BaseSpPartnerDomain() {
    }

    /**
     * Arguments are stored as given, without checks, so a null argument leaves that field null.
     */
    public BaseSpPartnerDomain(String version, String signType, String mchId, String nonceStr) {
        this.version = version;
        this.signType = signType;
        this.mchId = mchId;
        this.nonceStr = nonceStr;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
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

    @JSONField(name = "mch_id")
    public String getMchId() {
        return mchId;
    }

    @JSONField(name = "mch_id")
    public void setMchId(String mchId) {
        this.mchId = mchId;
    }

    @JSONField(name = "nonce_str")
    public String getNonceStr() {
        return nonceStr;
    }

    @JSONField(name = "nonce_str")
    public void setNonceStr(String nonceStr) {
        this.nonceStr = nonceStr;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    @JSONField(name = "mch_create_ip")
    public String getMchCreateIp() {
        return mchCreateIp;
    }

    @JSONField(name = "mch_create_ip")
    public void setMchCreateIp(String mchCreateIp) {
        this.mchCreateIp = mchCreateIp;
    }
}
