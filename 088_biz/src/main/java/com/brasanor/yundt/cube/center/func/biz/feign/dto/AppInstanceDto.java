/*
 * Response body for one application instance, as returned by IApplicationQueryApi.queryInsById:
 * only the instance code and its name, with plain accessors and no checks, so either may be null.
 */
package com.brasanor.yundt.cube.center.func.biz.feign.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "AppInstanceDto", description = "应用实例")
public class AppInstanceDto {

    @ApiModelProperty(name = "code", value = "应用实例编码")
    private String code;

    @ApiModelProperty(name = "appInsName", value = "应用实例名称")
    private String appInsName;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getAppInsName() {
        return appInsName;
    }

    public void setAppInsName(String appInsName) {
        this.appInsName = appInsName;
    }
}
