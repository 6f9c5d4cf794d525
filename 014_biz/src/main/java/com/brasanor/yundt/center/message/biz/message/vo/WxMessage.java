/*
 * Adds the settings for the WeChat official account channel to the common message: an access token
 * plus an app id and secret, held as plain strings.
 */
package com.brasanor.yundt.center.message.biz.message.vo;

/**
 * 微信公众号消息
 */
public class WxMessage extends AbstractMessage {

    /**
     * Stored as given; nothing here checks it or renews it.
     */
    private String accessToken;

    private String appId;

    private String appSecret;

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getAppSecret() {
        return appSecret;
    }

    public void setAppSecret(String appSecret) {
        this.appSecret = appSecret;
    }
}
