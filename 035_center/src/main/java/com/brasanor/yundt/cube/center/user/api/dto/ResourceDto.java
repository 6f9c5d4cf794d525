/*
 * Holds the fields that menus and buttons share: tenant and instance scope, code and name, a
 * parent code, an action, a route path with URL parameters, an icon, a sort number, a status and a
 * description. MenuDto and ButtonDto extend it, and it in turn extends BaseDto. All accessors are
 * plain, with no checks.
 */
package com.brasanor.yundt.cube.center.user.api.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 资源基础信息
 */
@ApiModel(value = "ResourceDto", description = "资源基础信息")
public class ResourceDto extends BaseDto {

    @ApiModelProperty(name = "tenantId", value = "租户ID")
    private Long tenantId;

    @ApiModelProperty(name = "instanceId", value = "应用实例ID")
    private Long instanceId;

    /**
     * code identifies the resource, and child resources point back to it through parentCode.
     */
    @ApiModelProperty(name = "code", value = "编码")
    private String code;

    @ApiModelProperty(name = "name", value = "名称")
    private String name;

    /**
     * Links to the parent resource by code, alongside MenuDto's parentId, which links by numeric
     * id.
     */
    @ApiModelProperty(name = "parentCode", value = "父级编码")
    private String parentCode;

    /**
     * action, routePath and urlParam are free-form Strings that this class never parses.
     */
    @ApiModelProperty(name = "action", value = "事件")
    private String action;

    @ApiModelProperty(name = "routePath", value = "跳转路径")
    private String routePath;

    @ApiModelProperty(name = "urlParam", value = "路径参数")
    private String urlParam;

    @ApiModelProperty(name = "icon", value = "图标")
    private String icon;

    /**
     * sortNo is a boxed Integer, so a null sort number has to be handled by whatever code orders
     * the resources.
     */
    @ApiModelProperty(name = "sortNo", value = "序号")
    private Integer sortNo;

    /**
     * The documented values are 1 for enabled and 2 for disabled, and the setter still accepts any
     * Integer or null.
     */
    @ApiModelProperty(name = "status", value = "状态: 1启用 2禁用")
    private Integer status;

    @ApiModelProperty(name = "description", value = "说明")
    private String description;

    public Long getTenantId() {
        return tenantId;
    }

    public void setTenantId(Long tenantId) {
        this.tenantId = tenantId;
    }

    public Long getInstanceId() {
        return instanceId;
    }

    public void setInstanceId(Long instanceId) {
        this.instanceId = instanceId;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getParentCode() {
        return parentCode;
    }

    public void setParentCode(String parentCode) {
        this.parentCode = parentCode;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getRoutePath() {
        return routePath;
    }

    public void setRoutePath(String routePath) {
        this.routePath = routePath;
    }

    public String getUrlParam() {
        return urlParam;
    }

    public void setUrlParam(String urlParam) {
        this.urlParam = urlParam;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public Integer getSortNo() {
        return sortNo;
    }

    public void setSortNo(Integer sortNo) {
        this.sortNo = sortNo;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

}
