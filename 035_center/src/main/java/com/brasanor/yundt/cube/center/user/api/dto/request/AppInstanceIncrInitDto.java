/*
 * Carries a request to incrementally initialise an application instance's menus. It holds the
 * instance id, the menu entries to apply, and a flag that decides whether names of existing menus
 * or buttons are overwritten. It is a plain bean on top of BaseVo, and its state is only read and
 * written through its getters and setters.
 */
package com.brasanor.yundt.cube.center.user.api.dto.request;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(value = "AppInstanceIncrInitDto", description = "增量初始化应用菜单DTO")
public class AppInstanceIncrInitDto extends BaseVo {

    @ApiModelProperty(value = "应用ID")
    private Long instanceId;

    @ApiModelProperty(name = "menuDtoList", value = "资源菜单列表")
    private List<AppMenuDto> menuDtoList;

    /**
     * Stays null unless a caller sets it, since the field has no initializer; the documented
     * default of not updating names is left to whoever reads it.
     */
    @ApiModelProperty(value = "增量初始化资源时进行更新菜单或按钮，是否更新菜单或者按钮的名称，默认是不更新")
    private Boolean isUpdateResourceName;

    public Long getInstanceId() {
        return instanceId;
    }

    public void setInstanceId(Long instanceId) {
        this.instanceId = instanceId;
    }

    public List<AppMenuDto> getMenuDtoList() {
        return menuDtoList;
    }

    public void setMenuDtoList(List<AppMenuDto> menuDtoList) {
        this.menuDtoList = menuDtoList;
    }

    /**
     * The accessors drop the "is" prefix, so JavaBeans-based binding sees a property named
     * updateResourceName rather than isUpdateResourceName.
     */
    public Boolean getUpdateResourceName() { return isUpdateResourceName; }

    public void setUpdateResourceName(Boolean updateResourceName) { isUpdateResourceName = updateResourceName; }
}
