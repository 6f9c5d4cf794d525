/*
 * Describes one channel a fan belongs to: the fan's numeric id, the official account's appId with
 * its secret, and a channel name. The fields are plain properties with no checks, so any of them
 * can be null when the sender leaves it unset.
 */
package com.brasanor.yundt.cube.biz.member.api.wechat.dto.response;

import com.brasanor.yundt.cube.center.member.api.common.dto.response.BaseRespDto;

import io.swagger.annotations.ApiModelProperty;

/**
 * @className: WechatFansChannelRespDto
 * @description: 微信粉丝渠道Dto
 */
public class WechatFansChannelRespDto extends BaseRespDto {

    @ApiModelProperty(name = "wechatFansInfoId", value = "微信粉丝id")
    private Long wechatFansInfoId;

    @ApiModelProperty(name = "appId", value = "公众号的APPID")
    private String appId;

    /**
     * Holds the credential that goes with appId, and getSecret hands it back unchanged to any
     * caller of this object.
     */
    @ApiModelProperty(name = "secret", value = "第三方用户唯一凭证密钥")
    private String secret;

    @ApiModelProperty(name = "channelName", value = "渠道名称")
    private String channelName;

    public Long getWechatFansInfoId() {
        return wechatFansInfoId;
    }

    public void setWechatFansInfoId(Long wechatFansInfoId) {
        this.wechatFansInfoId = wechatFansInfoId;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getSecret() {
        return secret;
    }

    public void setSecret(String secret) {
        this.secret = secret;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }
}
