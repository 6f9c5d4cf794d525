/*
 * Narrows a resource lookup inside one app instance: which instance, optionally which menu, which
 * resource kinds to return, and a button-name filter. All fields have plain get/set access.
 */
package com.brasanor.yundt.cube.center.user.api.dto.request;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.util.List;

/**
 * 应用实例资源查询
 */
@ApiModel(value = "AppInstanceResourceDto", description = "应用实例资源查询")
public class AppInstanceResourceDto extends RequestDto {

    @ApiModelProperty(name = "instanceId", value = "应用实例ID")
    private Long instanceId;

    @ApiModelProperty(name = "menuId", value = "菜单ID")
    private Long menuId;

    /**
     * res lists the resource kinds to fetch, documented as menus and buttons. It is a list of free
     * strings, so unknown entries and duplicates are not rejected here.
     */
    @ApiModelProperty(name = "res", value = "查询的资源:menus,buttons")
    private List<String> res;

    /**
     * buttonName is documented as a fuzzy-match filter rather than an exact name.
     */
    @ApiModelProperty(name = "buttonName", value = "按钮名称,模糊查询")
    private String buttonName;

    public Long getInstanceId() {
        return instanceId;
    }

    public void setInstanceId(Long instanceId) {
        this.instanceId = instanceId;
    }

    public Long getMenuId() {
        return menuId;
    }

    public void setMenuId(Long menuId) {
        this.menuId = menuId;
    }

    public List<String> getRes() {
        return res;
    }

    public void setRes(List<String> res) {
        this.res = res;
    }

    public String getButtonName() {
        return buttonName;
    }

    public void setButtonName(String buttonName) {
        this.buttonName = buttonName;
    }

}
