/*
 * Asks for an application instance's menus and buttons to be re-initialised from a new menu list.
 * Two switches govern what happens to entries from the old list. Unlike most sibling DTOs it does
 * not extend BaseVo. Its @NotNull and @NotEmpty constraints only take effect when a caller runs
 * Bean Validation on it.
 */
package com.brasanor.yundt.cube.center.user.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

@ApiModel(value = "AppInstanceReInitDto", description = "应用重新初始化菜单按钮请求dto")
public class AppInstanceReInitDto {

    @NotNull
    @ApiModelProperty("应用ID")
    private Long instanceId;

    /**
     * NotEmpty rejects both a null list and an empty one during validation.
     */
    @NotEmpty
    @ApiModelProperty(name = "menuDtoList", value = "资源菜单列表")
    private List<AppMenuDto> menuDtoList;

    /**
     * Initialised to true, so a request that omits this field keeps the update behaviour; passing
     * null to the setter replaces that default with null.
     */
    @ApiModelProperty(value = "是否对旧的菜单或按钮列表有且新的菜单或按钮列表也有的元素进行更新(默认是true)")
    private Boolean updateOld = true;
    /**
     * Also true by default: per the description, entries present in the old list but absent from
     * menuDtoList are deleted unless the caller sets this to false.
     */
    @ApiModelProperty(value = "是否对旧的菜单或按钮列表有且新的菜单或按钮列表没有的元素进行删除(默认是true)")
    private Boolean deleteOld = true;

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

    public Boolean getUpdateOld() {
        return updateOld;
    }

    public void setUpdateOld(Boolean updateOld) {
        this.updateOld = updateOld;
    }

    public Boolean getDeleteOld() {
        return deleteOld;
    }

    public void setDeleteOld(Boolean deleteOld) {
        this.deleteOld = deleteOld;
    }
}
