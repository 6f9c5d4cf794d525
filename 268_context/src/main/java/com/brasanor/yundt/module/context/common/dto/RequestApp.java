/*
 * Result of recognizing which application instance a request belongs to: application, instance and
 * tenant ids plus the instance's target URL. RequestPreProcessService builds it and writes it to
 * and reads it from the cache. Any field not set stays null.
 */
package com.brasanor.yundt.module.context.common.dto;

import java.io.Serializable;

/**
 * 识别出的请求应用
 */
public class RequestApp implements Serializable {
    /**
     * A fixed version id keeps serialized instances readable after compatible changes to the
     * class.
     */
    private static final long serialVersionUID = 1L;

    private Long reqAppId;
    private Long reqInstanceId;
    private Long reqTenantId;
    /** 应用实例的请求地址 */
    private String targetUrl;

    public Long getReqAppId() {
        return reqAppId;
    }

    public void setReqAppId(Long reqAppId) {
        this.reqAppId = reqAppId;
    }

    public Long getReqInstanceId() {
        return reqInstanceId;
    }

    public void setReqInstanceId(Long reqInstanceId) {
        this.reqInstanceId = reqInstanceId;
    }

    public Long getReqTenantId() {
        return reqTenantId;
    }

    public void setReqTenantId(Long reqTenantId) {
        this.reqTenantId = reqTenantId;
    }

    public String getTargetUrl() {
        return targetUrl;
    }

    public void setTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
    }
}
