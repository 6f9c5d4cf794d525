/*
 * Describes a button: it inherits the shared resource fields from ResourceDto and adds the id of
 * the menu it belongs to and two alternate-language names.
 */
package com.brasanor.yundt.cube.center.user.api.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 按钮
 */
@ApiModel(value = "ButtonDto", description = "按钮")
public class ButtonDto extends ResourceDto {

    @ApiModelProperty(name = "menuId", value = "所属菜单ID")
    private Long menuId;

    /**
     * name_i1 and name_i2 sit beside the inherited name, and the accessors keep the underscores,
     * so the bean properties are named name_i1 and name_i2.
     */
    @ApiModelProperty(name = "name_i1", value = "名称(语言1)")
    private String name_i1;

    @ApiModelProperty(name = "name_i2", value = "名称(语言2)")
    private String name_i2;

    public Long getMenuId() {
        return menuId;
    }

    public void setMenuId(Long menuId) {
        this.menuId = menuId;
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

}
