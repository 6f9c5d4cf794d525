/*
 * Adds the settings for the enterprise WeChat channel to the common message fields: an access
 * token, an agent id, and a corp id and secret. They are held as plain strings.
 */
package com.brasanor.yundt.center.message.biz.message.vo;

/**
 * 微信企业号消息
 */
public class WxCpMessage extends AbstractMessage {

    /**
     * Token held as set by the caller; this class neither fetches nor refreshes it.
     */
    private String accessToken;

    private String agentId;

    private String corpId;

    private String corpSecret;

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getAgentId() {
        return agentId;
    }

    public void setAgentId(String agentId) {
        this.agentId = agentId;
    }

    public String getCorpId() {
        return corpId;
    }

    public void setCorpId(String corpId) {
        this.corpId = corpId;
    }

    public String getCorpSecret() {
        return corpSecret;
    }

    public void setCorpSecret(String corpSecret) {
        this.corpSecret = corpSecret;
    }
}
