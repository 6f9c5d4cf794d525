/*
 * Signs and encodes requests for the PC web Alipay interface. The constructor presets charset and
 * sign type. doReqEncrypt turns the bean into a parameter map with the inherited bean2Map and
 * signs it through md5Sign with the inherited encryptKey, storing the hex digest in sign.
 * toEncodeUrlString then renders the map as a query string. doReqEncrypt has to run after every
 * other field is set and before toEncodeUrlString, or the sign is missing or stale.
 */
package com.brasanor.yundt.cube.center.payment.service.partner.alipay.web.domain;

import com.alibaba.fastjson.annotation.JSONField;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Map;
import java.util.TreeMap;
import java.util.stream.Collectors;

import org.springframework.util.DigestUtils;

/**
 * PC WEB支付宝请求：以合作方的 MD5 密钥（encryptKey）签名，签名串为除 sign、sign_type 外的参数按名排序拼接后接密钥。
 */
public class BaseWebPayRequest extends BaseWebPayDomain {

    private String service;

    private String partner;

    private String inputCharset;

    private String signType;

    private String sign;

    public BaseWebPayRequest() {
        // utf-8 matches the UTF-8 bytes that md5Sign hashes and the UTF-8 used for URL encoding.
        inputCharset = "utf-8";
        signType = "MD5";
    }

    /** The MD5 of the parameters but sign and sign_type, k=v&amp;... in name order, then the key. */
    public static String md5Sign(Map<String, String> params, String key) {
        // The copy sorts the keys and leaves the caller's map untouched, so that map can still be
        // encoded afterwards.
        Map<String, String> data = new TreeMap<>(params);
        // Removing an absent key does nothing, so this works whether or not sign was filled yet.
        Arrays.stream(EXCLUDE_SIGN_KEYS).forEach(data::remove);
        // Null and empty values are dropped. With {service=close_trade, partner=p1,
        // out_order_no=""} and key K, the hashed text is "partner=p1&service=close_trade" followed
        // directly by "K".
        String text = data.entrySet().stream().filter(e -> e.getValue() != null && !e.getValue().isEmpty())
                .map(e -> e.getKey() + "=" + e.getValue()).collect(Collectors.joining("&"));
        // md5DigestAsHex returns 32 lower-case hex characters.
        return DigestUtils.md5DigestAsHex((text + key).getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public void doReqEncrypt() throws Exception {
        // Reads the current field values, so any setter called after this changes the parameters
        // without changing the sign.
        sign = md5Sign(bean2Map(), getEncryptKey());
    }

    /** The parameters, sign included, as an URL-encoded query string. */
    public String toEncodeUrlString() {
        // Values are not filtered here. URLEncoder.encode throws on null, so this relies on
        // bean2Map leaving nulls out. Spaces encode as "+".
        return bean2Map().entrySet().stream()
                .map(e -> e.getKey() + "=" + URLEncoder.encode(e.getValue(), StandardCharsets.UTF_8)).collect(Collectors.joining("&"));
    }

    public String getService() {
        return service;
    }

    public void setService(String service) {
        this.service = service;
    }

    public String getPartner() {
        return partner;
    }

    public void setPartner(String partner) {
        this.partner = partner;
    }

    @JSONField(name = "_input_charset")
    public String getInputCharset() {
        return inputCharset;
    }

    @JSONField(name = "_input_charset")
    public void setInputCharset(String inputCharset) {
        this.inputCharset = inputCharset;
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
}
