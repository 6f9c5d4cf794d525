/*
 * Response object describing one application template with its owner, developer contact details
 * and resources, built on BaseDto. Unlike the instance response, its menus and buttons use the
 * generic ResourceQueryResDto, whose type field tells menus and buttons apart. The accessors only
 * read and replace fields, and setters keep the references passed in.
 */
package com.brasanor.yundt.cube.center.user.api.dto.response;

import com.brasanor.yundt.cube.center.user.api.dto.BaseDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.util.List;

/**
 * 应用模板及其资源
 */
@ApiModel(value = "ApplicationQueryResDto", description = "应用模板及其资源")
public class ApplicationQueryResDto extends BaseDto {

    @ApiModelProperty(name = "code", value = "编码")
    private String code;

    @ApiModelProperty(name = "name", value = "名称")
    private String name;

    /**
     * Numeric application type code. The mapping of its values lives outside this class.
     */
    @ApiModelProperty(name = "applicationType", value = "应用类型")
    private Integer applicationType;

    @ApiModelProperty(name = "status", value = "状态")
    private Integer status;

    @ApiModelProperty(name = "ownerId", value = "所有者用户ID")
    private Long ownerId;

    /**
     * Numeric id of a menu, set independently of the menus tree below. Nothing here checks that it
     * matches that tree's root.
     */
    @ApiModelProperty(name = "menuId", value = "菜单ID")
    private Long menuId;

    @ApiModelProperty(name = "developer", value = "开发者")
    private String developer;

    /**
     * Field and accessor names are spelled developerEamil. Serialisers and property mappings that
     * go by bean name will use that exact spelling.
     */
    @ApiModelProperty(name = "developerEamil", value = "开发者邮箱")
    private String developerEamil;

    @ApiModelProperty(name = "developerPhone", value = "开发者电话")
    private String developerPhone;

    /**
     * Root of the template's menu tree as a ResourceQueryResDto. Its menus, buttons and children
     * lists carry the nested levels.
     */
    @ApiModelProperty(name = "menus", value = "菜单树")
    private ResourceQueryResDto menus;

    /**
     * Flat button list, using the same resource type as the menu tree. Each entry's type field
     * identifies it, with the annotation giving 2 for a button.
     */
    @ApiModelProperty(name = "buttons", value = "按钮")
    private List<ResourceQueryResDto> buttons;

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

    public Integer getApplicationType() {
        return applicationType;
    }

    public void setApplicationType(Integer applicationType) {
        this.applicationType = applicationType;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Long getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(Long ownerId) {
        this.ownerId = ownerId;
    }

    public Long getMenuId() {
        return menuId;
    }

    public void setMenuId(Long menuId) {
        this.menuId = menuId;
    }

    public String getDeveloper() {
        return developer;
    }

    public void setDeveloper(String developer) {
        this.developer = developer;
    }

    public String getDeveloperEamil() {
        return developerEamil;
    }

    public void setDeveloperEamil(String developerEamil) {
        this.developerEamil = developerEamil;
    }

    public String getDeveloperPhone() {
        return developerPhone;
    }

    public void setDeveloperPhone(String developerPhone) {
        this.developerPhone = developerPhone;
    }

    public ResourceQueryResDto getMenus() {
        return menus;
    }

    public void setMenus(ResourceQueryResDto menus) {
        this.menus = menus;
    }

    public List<ResourceQueryResDto> getButtons() {
        return buttons;
    }

    public void setButtons(List<ResourceQueryResDto> buttons) {
        this.buttons = buttons;
    }

}
