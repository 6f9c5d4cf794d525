package com.brasanor.yundt.cube.center.payment.service.gateway.alipay.impl.bean;

/**
 * The extra data of an Alipay pay order: the payer's code for a barcode payment.
 */
public class AttachInfo {

    private String authCode;

    public String getAuthCode() {
        return authCode;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }
}
