/*
 * Models a button resource. It inherits every Resource field and adds the id of its menu, and
 * callSuper makes equality include the inherited fields.
 */
package com.brasanor.yundt.module.admin.bo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "Button", description = "按钮")
public class Button extends Resource {

    @ApiModelProperty(name = "menuId", value = "菜单id")
    private Long menuId;
}
