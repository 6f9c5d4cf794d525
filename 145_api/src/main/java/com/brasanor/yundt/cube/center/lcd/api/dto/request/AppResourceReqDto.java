/*
 * Carries a front-end application's code and resource address for a resource report. Both fields
 * must be non-null when Bean Validation runs on the object.
 */
package com.brasanor.yundt.cube.center.lcd.api.dto.request;

import com.brasanor.yundt.cube.center.lcd.api.dto.BaseDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotNull;

/**
 * 应用前端资源上报请求dto
 */
@ApiModel(value = "AppResourceReqDto", description = "前端应用资源上报请求dto")
public class AppResourceReqDto extends BaseDto {

    @NotNull(message = "前端应用编码不能为空")
    @ApiModelProperty(name = "appCode", value = "应用编码")
    private String appCode;

    @NotNull(message = "前端应用资源地址不能为空")
    @ApiModelProperty(name = "appResourceUrl", value = "前端应用资源地址")
    private String appResourceUrl;

    public String getAppCode() {
        return appCode;
    }

    public void setAppCode(String appCode) {
        this.appCode = appCode;
    }

    public String getAppResourceUrl() {
        return appResourceUrl;
    }

    public void setAppResourceUrl(String appResourceUrl) {
        this.appResourceUrl = appResourceUrl;
    }

}
