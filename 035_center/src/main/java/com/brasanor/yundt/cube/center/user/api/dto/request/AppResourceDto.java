/*
 * Bundles a sync of app resources: the template's code and name, the instance name, host and
 * service names, and the list of resource entries to apply. Each entry is an AppResourceDetailDto
 * whose parentCode refers to another entry's resourceCode. The menu and button tree therefore
 * lives in those codes rather than in nesting.
 */
package com.brasanor.yundt.cube.center.user.api.dto.request;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.util.List;

/**
 * 应用资源同步
 */
@ApiModel(value = "AppResourceDto", description = "应用资源同步")
public class AppResourceDto extends RequestDto {

    /**
     * appCode identifies the template. This object carries no instance id or instance code, only
     * appInsName.
     */
    @ApiModelProperty(name = "appCode", value = "应用模板编码")
    private String appCode;

    @ApiModelProperty(name = "appName", value = "应用模板名称")
    private String appName;

    @ApiModelProperty(name = "appInsName", value = "应用实例名称")
    private String appInsName;

    @ApiModelProperty(name = "hostName", value = "域名")
    private String hostName;

    @ApiModelProperty(name = "serverName", value = "服务名")
    private String serverName;

    /**
     * The list is stored and returned by reference. Null and empty lists are both accepted, and
     * nothing checks for duplicate resource codes.
     */
    @ApiModelProperty(name = "resourceDetailList", value = "资源明细")
    private List<AppResourceDetailDto> resourceDetailList;

    public String getAppCode() {
        return appCode;
    }

    public void setAppCode(String appCode) {
        this.appCode = appCode;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getAppInsName() {
        return appInsName;
    }

    public void setAppInsName(String appInsName) {
        this.appInsName = appInsName;
    }

    public String getHostName() {
        return hostName;
    }

    public void setHostName(String hostName) {
        this.hostName = hostName;
    }

    public String getServerName() {
        return serverName;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }

    public List<AppResourceDetailDto> getResourceDetailList() {
        return resourceDetailList;
    }

    public void setResourceDetailList(List<AppResourceDetailDto> resourceDetailList) {
        this.resourceDetailList = resourceDetailList;
    }

}
