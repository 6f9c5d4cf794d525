/*
 * Describes one resource, either a menu or a button, as registered by an app: code, name, type,
 * parent code, action, route path, URL parameters, icon, page id, sort number and description. It
 * is the element type of ResourceRegisterDto's resources list. The hierarchy is expressed only by
 * parentCode pointing at another resource's code. Every field is nullable and set without checks.
 */
package com.brasanor.yundt.cube.center.user.api.dto.request;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 注册的资源
 */
@ApiModel(value = "ResourceDto", description = "注册的资源")
public class ResourceDto extends RequestDto {

    @ApiModelProperty(name = "code", value = "编码")
    private String code;

    @ApiModelProperty(name = "name", value = "名称")
    private String name;

    /**
     * type is documented as 1 for menu and 2 for button, but other Integers and null pass through
     * unchanged.
     */
    @ApiModelProperty(name = "type", value = "类型:1菜单,2按钮")
    private Integer type;

    @ApiModelProperty(name = "parentCode", value = "父级编码")
    private String parentCode;

    /**
     * action is a free string whose meaning is left to the consumer.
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
     * pageId is a String here but a Long in AppResourceDetailDto, so mapping between the two needs
     * parsing that must handle non-numeric or empty text.
     */
    @ApiModelProperty(name = "pageId", value = "页面ID")
    private String pageId;

    /**
     * sortNo is boxed, so an unset order is null rather than zero.
     */
    @ApiModelProperty(name = "sortNo", value = "序号")
    private Integer sortNo;

    @ApiModelProperty(name = "description", value = "说明")
    private String description;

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

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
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

    public String getPageId() {
        return pageId;
    }

    public void setPageId(String pageId) {
        this.pageId = pageId;
    }

    public Integer getSortNo() {
        return sortNo;
    }

    public void setSortNo(Integer sortNo) {
        this.sortNo = sortNo;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

}
