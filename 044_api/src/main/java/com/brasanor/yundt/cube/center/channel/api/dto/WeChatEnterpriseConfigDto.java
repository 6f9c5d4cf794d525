/*
 * Holds the callback Token and EncodingAESKey read from a channel account's JSON config. These are
 * the token and key inputs that WXBizMsgCrypt's constructor takes, and that constructor rejects
 * any key that is not exactly 43 characters long.
 */
package com.brasanor.yundt.cube.center.channel.api.dto;

import java.io.Serializable;

/**
 * 企业微信渠道账号的回调配置，取自渠道账号的配置信息(JSON)
 */
public class WeChatEnterpriseConfigDto implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 回调 Token
     */
    private String token;

    /**
     * 回调 EncodingAESKey
     */
    private String encodingAESKey;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getEncodingAESKey() {
        return encodingAESKey;
    }

    public void setEncodingAESKey(String encodingAESKey) {
        this.encodingAESKey = encodingAESKey;
    }
}
