/*
 * Payment-center merchant settings for the trade center, which Spring Boot binds from properties
 * under yundt.cube.center.trade.config.pay through the setters below. It holds the same appId,
 * appName and storeId as the mini-program properties, plus an API secret and two notify addresses.
 * The fields have no defaults or checks, so an unset key leaves null.
 */
package com.brasanor.yundt.cube.center.trade.biz.config;

import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.context.annotation.Configuration;

/**
 * The payment center's merchant of the trade center and its notify addresses, bound from yundt.cube.center.trade.config.pay.
 */
@Configuration
@ConfigurationProperties("yundt.cube.center.trade.config.pay")
public class PayConfig {
    private String appId;
    private String appName;
    private String storeId;
    private String apiSecret;
    /**
     * Payment notify address; refunds use refundNotifyUrl instead.
     */
    private String notifyUrl;
    private String refundNotifyUrl;

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getApiSecret() {
        return apiSecret;
    }

    public void setApiSecret(String apiSecret) {
        this.apiSecret = apiSecret;
    }

    public String getNotifyUrl() {
        return notifyUrl;
    }

    public void setNotifyUrl(String notifyUrl) {
        this.notifyUrl = notifyUrl;
    }

    public String getRefundNotifyUrl() {
        return refundNotifyUrl;
    }

    public void setRefundNotifyUrl(String refundNotifyUrl) {
        this.refundNotifyUrl = refundNotifyUrl;
    }
}
