/*
 * Adds app push settings to the common message fields: a push type code, an extras map and an app
 * id and secret.
 */
package com.brasanor.yundt.center.message.biz.message.vo;

import java.util.Map;

/**
 * APP推送消息
 */
public class AppMessage extends AbstractMessage {

    /**
     * Integer code for the kind of push, stored as set by the caller.
     */
    private Integer pushType;

    /**
     * Extra key-value pairs carried with the push, held as given rather than copied.
     */
    private Map<String, Object> extrasMap;

    private String appId;

    private String appSecret;

    public Integer getPushType() {
        return pushType;
    }

    public void setPushType(Integer pushType) {
        this.pushType = pushType;
    }

    public Map<String, Object> getExtrasMap() {
        return extrasMap;
    }

    public void setExtrasMap(Map<String, Object> extrasMap) {
        this.extrasMap = extrasMap;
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
