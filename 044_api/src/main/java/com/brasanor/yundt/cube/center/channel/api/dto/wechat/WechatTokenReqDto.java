/*
 * Token request parameters for WeChat-type channels, parsed with fastjson from the account's
 * config JSON. The JSON fills appId, appSecret and contactSecret. The account type is carried
 * outside the JSON through initType and readType.
 */
package com.brasanor.yundt.cube.center.channel.api.dto.wechat;

import com.alibaba.fastjson.annotation.JSONField;
import com.brasanor.yundt.cube.center.channel.api.dto.IChannelTokenRequestParam;

/**
 * 微信渠道获取 accessToken 的参数，取自渠道账号的配置信息(JSON，键 appid、appsecret)
 */
public class WechatTokenReqDto implements IChannelTokenRequestParam {

    private static final long serialVersionUID = 1L;

    /**
     * alternateNames lets parsing accept either spelling, so {"appid":"x"} and {"appId":"x"} both
     * set appId.
     */
    @JSONField(alternateNames = {"appid", "appId"})
    private String appId;

    @JSONField(alternateNames = {"appsecret", "appSecret"})
    private String appSecret;

    @JSONField(alternateNames = {"contactsecret", "contactSecret"})
    private String contactSecret;

    /**
     * 渠道账号类型，取自渠道账号而非配置
     */
    private transient Integer type;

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

    public String getContactSecret() {
        return contactSecret;
    }

    public void setContactSecret(String contactSecret) {
        this.contactSecret = contactSecret;
    }

    /**
     * Named initType and readType rather than a setter and getter, so getter-based JSON mapping
     * does not treat type as a property; together with transient, this keeps type out of the
     * config JSON in both directions.
     */
    public void initType(Integer type) {
        this.type = type;
    }

    public Integer readType() {
        return type;
    }
}
