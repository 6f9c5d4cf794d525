/*
 * Models a menu resource that inherits the Resource fields and adds a numeric parent id plus child
 * menus.
 */
package com.brasanor.yundt.module.admin.bo;

import com.brasanor.yundt.cube.center.user.api.dto.MenuDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.util.List;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "Menu", description = "菜单")
public class Menu extends Resource {

    @ApiModelProperty(name = "parentId", value = "父菜单id")
    private Long parentId;

    /**
     * The children are MenuDto values from the user-center API, not Menu objects, so walking the
     * tree switches types below the first level.
     */
    @ApiModelProperty(name = "children", value = "子菜单")
    private List<MenuDto> children;
}
