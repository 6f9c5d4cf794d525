package com.brasanor.yundt.cube.center.payment.service.partner.domain;

import com.alibaba.fastjson.JSON;

import java.io.Serializable;

/**
 * Base of a channel's request and answer: the address the request goes to.
 */
public class BasePartnerDomain implements Serializable {

    private static final long serialVersionUID = 1L;

    private String requestUrl;

    public String getRequestUrl() {
        return requestUrl;
    }

    public void setRequestUrl(String requestUrl) {
        this.requestUrl = requestUrl;
    }

    @Override
    public String toString() {
        return JSON.toJSONString(this);
    }
}
