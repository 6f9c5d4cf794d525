/*
 * Bundles the resources used to initialize an application. It holds one menu object and a list of
 * button objects, both of ResourceQueryResDto.
 */
package com.brasanor.yundt.cube.center.user.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

/**
 * 初始化应用资源对象
 */
@ApiModel(value = "InstanceInitResourceResDto", description = "初始化应用资源对象")
public class InstanceInitResourceResDto implements Serializable {

    /**
     * 菜单
     */
    @ApiModelProperty(value = "菜单")
    private ResourceQueryResDto menus;

    /**
     * 按钮
     */
    @ApiModelProperty(value = "按钮")
    private List<ResourceQueryResDto> buttons;

    /**
     * menus is a single ResourceQueryResDto, not a list, while buttons is a list; both are stored
     * as given and may be null.
     */
    public void setMenus(ResourceQueryResDto menus) {
        this.menus = menus;
    }

    public ResourceQueryResDto getMenus() {
        return menus;
    }

    public void setButtons(List<ResourceQueryResDto> buttons) {
        this.buttons = buttons;
    }

    public List<ResourceQueryResDto> getButtons() {
        return buttons;
    }
}
