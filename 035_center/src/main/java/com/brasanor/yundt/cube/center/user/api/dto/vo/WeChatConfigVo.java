/*
 * Serializable holder for an application instance's WeChat Work configuration, made of the agent
 * id and the secret described on the fields.
 */
package com.brasanor.yundt.cube.center.user.api.dto.vo;

import java.io.Serializable;

/**
 * 应用实例的企业微信配置
 */
public class WeChatConfigVo implements Serializable {

    /** 企业微信应用id(agentid) */
    private String appId;

    /** 应用secret */
    private String appSecret;

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    /**
     * Returns the stored secret string as is. Whatever serialises or logs this object exposes it.
     */
    public String getAppSecret() {
        return appSecret;
    }

    public void setAppSecret(String appSecret) {
        this.appSecret = appSecret;
    }
}
