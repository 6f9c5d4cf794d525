/*
 * Carries the fields for creating a resource, which is either a menu or a button. The fields
 * include its code, parent code, display name, icon, route, page, ordering, status and
 * description. A button attaches to its menu through parentCode. Only name and description carry
 * Bean Validation constraints. The "required" flags on code, type and parentCode are documentation
 * metadata and are not enforced by this class.
 */
package com.brasanor.yundt.cube.center.user.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@ApiModel(value = "ResourceCreateReqDto", description = "us_resource资源Eo对象")
public class ResourceCreateReqDto extends RequestDto {

    /**
     * No constraint applies, so a create request may leave it null.
     */
    @ApiModelProperty(value = "主键")
    private Long id;

    @ApiModelProperty(value = "编码", required = true)
    private String code;


    /**
     * 1 is a menu and 2 is a button; the type decides what parentCode has to name. No constraint
     * limits the value to those two.
     */
    @ApiModelProperty(value = "类型:1菜单,2按钮", required = true)
    private Integer type;


    /**
     * Null fails NotNull, "" fails min 1, and a 51-character name fails max 50. A string of only
     * spaces passes both rules.
     */
    @ApiModelProperty(value = "名称")
    @NotNull(message = "名称不能为空")
    @Size(min = 1, max = 50, message = "名称不能超过50字符")
    private String name;


    @ApiModelProperty(value = "图标")
    private String icon;


    @ApiModelProperty(value = "用户ID")
    private Long userId;


    @ApiModelProperty(value = "个人ID")
    private Long personId;


    @ApiModelProperty(value = "事件")
    private String action;


    /**
     * For a type 2 button, the description says this must be the code of the menu that owns it.
     */
    @ApiModelProperty(value = "父级编码,如果是按钮,此值应为所属的菜单编码", required = true)
    private String parentCode;


    @ApiModelProperty(value = "跳转路径")
    private String routePath;


    @ApiModelProperty(value = "页面ID")
    private String pageId;


    /**
     * Ordering number, with no range constraint in this class.
     */
    @ApiModelProperty(value = "序号")
    private Integer sortNo;


    /**
     * Per the description, 1 is enabled and 2 is disabled; nothing restricts other values.
     */
    @ApiModelProperty(value = "状态: 1启用 2禁用")
    private Integer status;


    /**
     * Size only caps the length at 200, and null passes because Size ignores null values.
     */
    @ApiModelProperty(value = "说明")
    @Size(max = 200, message = "说明不能超过200字符")
    private String description;


    public void setId(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Integer getType() {
        return type;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getIcon() {
        return icon;
    }


    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public Long getUserId() {
        return userId;
    }


    public void setPersonId(Long personId) {
        this.personId = personId;
    }

    public Long getPersonId() {
        return personId;
    }


    public void setAction(String action) {
        this.action = action;
    }

    public String getAction() {
        return action;
    }


    public void setParentCode(String parentCode) {
        this.parentCode = parentCode;
    }

    public String getParentCode() {
        return parentCode;
    }

    public void setRoutePath(String routePath) {
        this.routePath = routePath;
    }

    public String getRoutePath() {
        return routePath;
    }

    public String getPageId() {
        return pageId;
    }

    public void setPageId(String pageId) {
        this.pageId = pageId;
    }

    public void setSortNo(Integer sortNo) {
        this.sortNo = sortNo;
    }

    public Integer getSortNo() {
        return sortNo;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getStatus() {
        return status;
    }


    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

}
