/*
 * Checks the MD5 sign of PC web Alipay answers and notices, and holds their is_success, error and
 * sign fields. doRespVerify passes a copy of the incoming map and its sign entry to verifySign.
 * verifySign recomputes the digest through BaseWebPayRequest.md5Sign with the inherited encryptKey
 * and throws PartnerException when the two differ.
 */
package com.brasanor.yundt.cube.center.payment.service.partner.alipay.web.domain;

import com.alibaba.fastjson.annotation.JSONField;
import com.brasanor.yundt.cube.center.payment.service.exception.PartnerException;

import java.util.HashMap;
import java.util.Map;

/**
 * PC WEB支付宝应答或通知：is_success 为 T 时成功，签名以合作方的 MD5 密钥（encryptKey）校验。
 */
public class BaseWebPayResponse extends BaseWebPayDomain {

    /**
     * Re-exposes the parent's array under this class's name. It is the same array object, not a
     * copy.
     */
    public static final String[] EXCLUDE_SIGN_KEYS = BaseWebPayDomain.EXCLUDE_SIGN_KEYS;

    private String isSuccess;

    private String error;

    private String sign;

    /** Checks the sign against the data (sign and sign_type left out); a mismatch throws. */
    public void verifySign(Map<String, String> data, String sign) throws Exception {
        // equalsIgnoreCase accepts an upper-case hex sign against the lower-case digest. A null
        // sign fails before any hash is computed.
        if (sign == null || !sign.equalsIgnoreCase(BaseWebPayRequest.md5Sign(data, getEncryptKey()))) {
            throw new PartnerException("签名不一致");
        }
    }

    @Override
    public void doRespVerify(Map<String, String> map) throws Exception {
        // A map without a sign entry passes null and so always ends in the mismatch exception.
        verifySign(new HashMap<>(map), map.get("sign"));
    }

    @JSONField(name = "is_success")
    public String getIsSuccess() {
        return isSuccess;
    }

    @JSONField(name = "is_success")
    public void setIsSuccess(String isSuccess) {
        this.isSuccess = isSuccess;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
