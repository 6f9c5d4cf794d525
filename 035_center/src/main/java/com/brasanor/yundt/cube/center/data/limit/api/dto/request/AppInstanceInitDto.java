/*
 * Request body for re-initialising an application instance's menus and buttons. It names the
 * instance, gives the new menu and button code lists, and has two switches that decide what
 * happens to entries that are already bound.
 */
package com.brasanor.yundt.cube.center.data.limit.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

/**
 * <p>
 * 应用重新初始化菜单按钮请求dto
 * </p>
 *
 */
@ApiModel(value = "AppInstanceInitDto",description = "应用重新初始化菜单按钮请求dto")
public class AppInstanceInitDto {

    @ApiModelProperty(value = "应用ID")
    @NotNull
    private Long instanceId;

    @ApiModelProperty(value = "资源菜单编码列表")
    @NotEmpty
    private List<String> menuCodes;

    @ApiModelProperty(value = "资源按钮编码列表")
    private List<String> buttonCodes;

    /**
     * Defaults to true through the field initialiser, so a request that never sets it stays true.
     * Per the API description, with old menus [A, B] and new [B, C], this switch governs B, the
     * entry found in both lists.
     */
    @ApiModelProperty(value = "是否对旧的菜单或按钮列表有且新的菜单或按钮列表也有的元素进行更新(默认是true)")
    private Boolean updateOld = Boolean.TRUE;

    /**
     * Also defaults to true. In the same example it governs A, which is in the old list but not
     * the new one. Calling the setter with null replaces the default with null.
     */
    @ApiModelProperty(value = "是否对旧的菜单或按钮列表有且新的菜单或按钮列表没有的元素进行删除(默认是true)")
    private Boolean deleteOld = Boolean.TRUE;

    public Long getInstanceId() {
        return instanceId;
    }

    public void setInstanceId(Long instanceId) {
        this.instanceId = instanceId;
    }

    public List<String> getMenuCodes() {
        return menuCodes;
    }

    public void setMenuCodes(List<String> menuCodes) {
        this.menuCodes = menuCodes;
    }

    public List<String> getButtonCodes() {
        return buttonCodes;
    }

    public void setButtonCodes(List<String> buttonCodes) {
        this.buttonCodes = buttonCodes;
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
