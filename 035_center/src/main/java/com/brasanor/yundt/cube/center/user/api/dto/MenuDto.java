/*
 * Describes a menu node that inherits the shared resource fields from ResourceDto and adds a
 * parent menu id, two alternate-language names and a nested list of child menus, so one object can
 * carry a whole subtree.
 */
package com.brasanor.yundt.cube.center.user.api.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.util.List;

/**
 * 菜单
 */
@ApiModel(value = "MenuDto", description = "菜单")
public class MenuDto extends ResourceDto {

    @ApiModelProperty(name = "parentId", value = "父级菜单ID")
    private Long parentId;

    @ApiModelProperty(name = "name_i1", value = "名称(语言1)")
    private String name_i1;

    @ApiModelProperty(name = "name_i2", value = "名称(语言2)")
    private String name_i2;

    /**
     * parentId links upward by id while the inherited parentCode links by code, and nothing in
     * this class keeps those two or the children list consistent with each other.
     */
    @ApiModelProperty(name = "children", value = "下级菜单")
    private List<MenuDto> children;

    public Long getParentId() {
        return parentId;
    }

    public void setParentId(Long parentId) {
        this.parentId = parentId;
    }

    public String getName_i1() {
        return name_i1;
    }

    public void setName_i1(String name_i1) {
        this.name_i1 = name_i1;
    }

    public String getName_i2() {
        return name_i2;
    }

    public void setName_i2(String name_i2) {
        this.name_i2 = name_i2;
    }

    /**
     * Returns the list itself rather than a copy, and null when it was never set.
     */
    public List<MenuDto> getChildren() {
        return children;
    }

    public void setChildren(List<MenuDto> children) {
        this.children = children;
    }

}
