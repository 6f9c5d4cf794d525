/*
 * Returns the display data of an external application: its name, logo URL and entry host name. It
 * extends RequestDto although it is a response.
 */
package com.brasanor.yundt.cube.center.user.api.dto.response;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "ExternalAppQueryRespDto", description = "外部应用查询响应dto")
public class ExternalAppQueryRespDto extends RequestDto {

    @ApiModelProperty("应用名称")
    private String appInsName;

    @ApiModelProperty("应用logo ")
    private String logoUrl;

    /**
     * Swagger documents this as the access entry, so it holds the host the application is reached
     * on rather than a full URL.
     */
    @ApiModelProperty("访问入口")
    private String hostName;

    public String getAppInsName() {
        return appInsName;
    }

    public void setAppInsName(String appInsName) {
        this.appInsName = appInsName;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public String getHostName() {
        return hostName;
    }

    public void setHostName(String hostName) {
        this.hostName = hostName;
    }
}
