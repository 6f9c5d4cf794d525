/*
 * Permission entry linking a code to one resource, identified by id, type and code, with a
 * permissions value and the menu or button object. @EqualsAndHashCode(callSuper = false) makes
 * Lombok compare only the fields declared here, ignoring any BaseDto state, so two entries equal
 * in these fields count as equal.
 */
package com.brasanor.yundt.cube.center.user.api.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.EqualsAndHashCode;

/**
 * 权限
 */
@EqualsAndHashCode(callSuper = false)
@ApiModel(value = "AccessDto", description = "权限")
public class AccessDto extends BaseDto {

    @ApiModelProperty(name = "code", value = "权限编码")
    private String code;

    @ApiModelProperty(name = "resourceId", value = "资源ID")
    private Long resourceId;

    /**
     * Values follow ResourceType: 1 menu, 2 button; ResourceType.get turns this Integer into the
     * enum and returns null for any other value or null.
     */
    @ApiModelProperty(name = "resourceType", value = "资源类型:1菜单,2按钮")
    private Integer resourceType;

    @ApiModelProperty(name = "resourceCode", value = "资源编码")
    private String resourceCode;

    /**
     * Held as a plain Integer; no bit or range checks are made here.
     */
    @ApiModelProperty(name = "permissions", value = "权限值")
    private Integer permissions;

    /**
     * Nothing in this class ties resourceType to which of menuDto and buttonDto is set, so keep
     * them consistent when filling either.
     */
    @ApiModelProperty(name = "menuDto", value = "菜单资源")
    private MenuDto menuDto;

    @ApiModelProperty(name = "buttonDto", value = "按钮资源")
    private ButtonDto buttonDto;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public Long getResourceId() {
        return resourceId;
    }

    public void setResourceId(Long resourceId) {
        this.resourceId = resourceId;
    }

    public Integer getResourceType() {
        return resourceType;
    }

    public void setResourceType(Integer resourceType) {
        this.resourceType = resourceType;
    }

    public String getResourceCode() {
        return resourceCode;
    }

    public void setResourceCode(String resourceCode) {
        this.resourceCode = resourceCode;
    }

    public Integer getPermissions() {
        return permissions;
    }

    public void setPermissions(Integer permissions) {
        this.permissions = permissions;
    }

    public MenuDto getMenuDto() {
        return menuDto;
    }

    public void setMenuDto(MenuDto menuDto) {
        this.menuDto = menuDto;
    }

    public ButtonDto getButtonDto() {
        return buttonDto;
    }

    public void setButtonDto(ButtonDto buttonDto) {
        this.buttonDto = buttonDto;
    }

}
