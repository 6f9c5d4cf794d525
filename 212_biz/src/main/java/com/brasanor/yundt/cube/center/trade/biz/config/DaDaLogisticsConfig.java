/*
 * Settings for the DaDa delivery platform, which Spring Boot binds from properties under
 * yundt.cube.center.trade.config.dada into the fields through their setters. Relaxed binding maps
 * keys such as app-key onto appKey. Any key left unset stays null, since nothing here gives
 * defaults or checks values.
 */
package com.brasanor.yundt.cube.center.trade.biz.config;

import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.context.annotation.Configuration;

/**
 * The DaDa delivery open platform: its host, the app's key and secret, the merchant's source id and the callback address, bound from yundt.cube.center.trade.config.dada.
 */
@Configuration
@ConfigurationProperties("yundt.cube.center.trade.config.dada")
public class DaDaLogisticsConfig {
    private String host;
    private String appKey;
    private String appSecret;
    private String sourceId;
    private String callback;

    public String getHost() {
        return host;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public String getAppSecret() {
        return appSecret;
    }

    public void setAppSecret(String appSecret) {
        this.appSecret = appSecret;
    }

    public String getSourceId() {
        return sourceId;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    public String getCallback() {
        return callback;
    }

    public void setCallback(String callback) {
        this.callback = callback;
    }
}
