/*
 * Result returned after registering an application template: the new template's id together with
 * the generated appKey and appSecret. It inherits from RequestDto.
 */
package com.brasanor.yundt.cube.center.user.api.dto.vo;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 应用模板注册结果
 */
@ApiModel(value = "AppRegisterVo", description = "应用模板注册结果")
public class AppRegisterVo extends RequestDto {

    @ApiModelProperty(name = "appId", value = "应用模板ID")
    private Long appId;

    @ApiModelProperty(name = "appKey", value = "appKey")
    private String appKey;

    /**
     * Holds the secret as a plain String, and the getter hands back that same string. Anything
     * that logs or serialises this object will include it.
     */
    @ApiModelProperty(name = "appSecret", value = "appSecret")
    private String appSecret;

    public Long getAppId() {
        return appId;
    }

    public void setAppId(Long appId) {
        this.appId = appId;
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

}
