/*
 * Mini-program payment merchant settings, which Spring Boot binds from
 * yundt.cube.center.trade.config.miniprogram through the setters. appId, appName and storeId stay
 * null when their keys are missing, since nothing here gives defaults or validates them.
 */
package com.brasanor.yundt.cube.center.trade.biz.config;

import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.context.annotation.Configuration;

/**
 * The payment merchant of the mini program, bound from yundt.cube.center.trade.config.miniprogram.
 */
@Configuration
@ConfigurationProperties("yundt.cube.center.trade.config.miniprogram")
public class MiniProgramMerchantProperties {
    private String appId;
    private String appName;
    private String storeId;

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
}
