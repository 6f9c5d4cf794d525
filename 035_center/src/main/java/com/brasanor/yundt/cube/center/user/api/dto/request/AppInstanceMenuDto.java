/*
 * Describes one menu chosen for an application by its numeric menu id, together with which of its
 * buttons are chosen. The buttons are given either as an explicit id list or as a
 * select-all/select-none state. It holds no logic beyond getters and setters.
 */
package com.brasanor.yundt.cube.center.user.api.dto.request;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(value = "AppInstanceMenuDto", description = "应用菜单dto")
public class AppInstanceMenuDto extends BaseVo {
    /**
     * Fixes the version of the serialized form, so renaming or retyping fields needs this value
     * reviewed.
     */
    private static final long serialVersionUID = -7665031962955705989L;

    @ApiModelProperty(name = "menuId", value = "应用菜单id")
    private Long menuId;

    /**
     * Per the API description, 1 selects every button under the menu and 2 selects none, and it is
     * ignored whenever buttonIds is non-empty, so an explicit list takes precedence.
     */
    @ApiModelProperty(name = "selectState", value = "应用菜单下按钮选择状态，1全选，2全不选。当buttonIds非空时，此参数无效。")
    private Integer selectState;

    @ApiModelProperty(name = "buttonIds", value = "应用按钮id列表")
    private List<Long> buttonIds;

    public Long getMenuId() {
        return menuId;
    }

    public void setMenuId(Long menuId) {
        this.menuId = menuId;
    }

    public Integer getSelectState() {
        return selectState;
    }

    public void setSelectState(Integer selectState) {
        this.selectState = selectState;
    }

    public List<Long> getButtonIds() {
        return buttonIds;
    }

    public void setButtonIds(List<Long> buttonIds) {
        this.buttonIds = buttonIds;
    }
}
