/*
 * Holds one WeChat application's identity as three mutable strings, a display name, an appId and
 * an appSecret, each read and written through a plain getter and setter with no validation,
 * defaulting, trimming or copying of any kind.
 */
package com.brasanor.yundt.cube.center.user.biz.partner.wechat.config;

/**
 * @Description: 微信应用身份信息（wechat.config.iden-info-list 的一项）
 */
public class WechatIdenInfoDto {

    /** 应用名称 */
    private String appName;

    /** 微信 appId */
    private String appId;

    /** 微信 appSecret */
    private String appSecret;

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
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
