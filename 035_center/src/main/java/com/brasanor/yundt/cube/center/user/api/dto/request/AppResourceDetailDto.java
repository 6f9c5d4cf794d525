/*
 * Describes one resource entry, either a menu or a button: its code, name, parent code, type,
 * route path, URL parameters and page id. It is the element type of AppResourceDto's
 * resourceDetailList. Entries form a tree only through parentCode naming another entry's
 * resourceCode, and this class holds no children itself.
 */
package com.brasanor.yundt.cube.center.user.api.dto.request;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 应用资源明细
 */
@ApiModel(value = "AppResourceDetailDto", description = "应用资源明细")
public class AppResourceDetailDto extends RequestDto {

    @ApiModelProperty(name = "resourceCode", value = "资源编码")
    private String resourceCode;

    @ApiModelProperty(name = "resourceName", value = "资源名称")
    private String resourceName;

    @ApiModelProperty(name = "parentCode", value = "父级编码")
    private String parentCode;

    /**
     * type is documented as 1 for menu and 2 for button, but other values and null are not
     * rejected here.
     */
    @ApiModelProperty(name = "type", value = "类型:1菜单,2按钮")
    private Integer type;

    @ApiModelProperty(name = "routePath", value = "跳转路径")
    private String routePath;

    /**
     * urlParam is kept separate from routePath, and this class never joins the two.
     */
    @ApiModelProperty(name = "urlParam", value = "路径参数")
    private String urlParam;

    /**
     * pageId is a Long here, while ResourceDto and ResourceImportReqDto keep pageId as a String,
     * so copying between them needs a conversion that must handle non-numeric text.
     */
    @ApiModelProperty(name = "pageId", value = "页面ID")
    private Long pageId;

    public String getResourceCode() {
        return resourceCode;
    }

    public void setResourceCode(String resourceCode) {
        this.resourceCode = resourceCode;
    }

    public String getResourceName() {
        return resourceName;
    }

    public void setResourceName(String resourceName) {
        this.resourceName = resourceName;
    }

    public String getParentCode() {
        return parentCode;
    }

    public void setParentCode(String parentCode) {
        this.parentCode = parentCode;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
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

    public Long getPageId() {
        return pageId;
    }

    public void setPageId(Long pageId) {
        this.pageId = pageId;
    }

}
