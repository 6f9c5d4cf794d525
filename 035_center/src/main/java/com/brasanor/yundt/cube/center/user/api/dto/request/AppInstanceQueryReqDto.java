/*
 * Holds filters for searching app instances by instance code, template code, name and status. It
 * also carries a switch for including tenant apps and a tenant id for targeting a specific tenant.
 * All fields are plain get/set.
 */
package com.brasanor.yundt.cube.center.user.api.dto.request;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 应用实例查询
 */
@ApiModel(value = "AppInstanceQueryReqDto", description = "应用实例查询")
public class AppInstanceQueryReqDto extends RequestDto {

    @ApiModelProperty(name = "appInsCode", value = "应用实例编码")
    private String appInsCode;

    @ApiModelProperty(name = "appCode", value = "应用模板编码")
    private String appCode;

    @ApiModelProperty(name = "appInsName", value = "应用实例名称")
    private String appInsName;

    @ApiModelProperty(name = "status", value = "状态")
    private Integer status;

    /**
     * includeTenantApp is a primitive boolean, so a caller that never sets it gets false rather
     * than null.
     */
    @ApiModelProperty(name = "includeTenantApp", value = "是否包含租户应用")
    private boolean includeTenantApp;

    /**
     * queryTenantId is documented as taking effect only for requests against global instances.
     * This class stores it in every case and does no such check.
     */
    @ApiModelProperty(name = "queryTenantId", value = "查询的租户ID,全局实例的请求有效")
    private Long queryTenantId;

    public String getAppInsCode() {
        return appInsCode;
    }

    public void setAppInsCode(String appInsCode) {
        this.appInsCode = appInsCode;
    }

    public String getAppCode() {
        return appCode;
    }

    public void setAppCode(String appCode) {
        this.appCode = appCode;
    }

    public String getAppInsName() {
        return appInsName;
    }

    public void setAppInsName(String appInsName) {
        this.appInsName = appInsName;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    /**
     * The is-prefixed getter follows JavaBeans naming for primitive booleans, which bean-based
     * binders use to find the property.
     */
    public boolean isIncludeTenantApp() {
        return includeTenantApp;
    }

    public void setIncludeTenantApp(boolean includeTenantApp) {
        this.includeTenantApp = includeTenantApp;
    }

    public Long getQueryTenantId() {
        return queryTenantId;
    }

    public void setQueryTenantId(Long queryTenantId) {
        this.queryTenantId = queryTenantId;
    }

}
