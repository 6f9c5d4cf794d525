/*
 * Carries the channel-account type, appId and appSecret needed to obtain an accessToken, plus a
 * flag to force a refresh. Its Bean Validation annotations reject the request when a required
 * field is missing.
 */
package com.brasanor.yundt.cube.center.channel.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

/**
 * @Description: 请求DTO
 */
@ApiModel(value = "AccessTokenReqDto", description = "获取渠道账号accessToken请求对象")
public class AccessTokenReqDto extends RequestDto {
    @ApiModelProperty(name = "type", value = "渠道账号类型[0微信订阅号 1微信服务号 2微信小程序 3抖音 4快手 5淘宝 6支付宝 7facebook 8企业微信]")
    @NotNull
    private Integer type;

    @NotBlank
    @ApiModelProperty(name = "appId")
    private String appId;

    @NotBlank
    @ApiModelProperty(name = "appSecret")
    private String appSecret;

    /**
     * This is a primitive boolean, so an absent value reads as false rather than null.
     */
    @ApiModelProperty(name = "是否强制刷新accessToken，默认不刷新")
    private boolean refresh = false;

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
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

    public boolean isRefresh() {
        return refresh;
    }

    public void setRefresh(boolean refresh) {
        this.refresh = refresh;
    }

}
