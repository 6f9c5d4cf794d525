/*
 * Names one resource menu by its string code and says which of its buttons are selected. It is the
 * element type of the menu lists in AppInstanceIncrInitDto, AppInstanceReInitDto and
 * AppRebindMenusAndButtonsDto. It mirrors AppInstanceMenuDto but identifies menus and buttons by
 * code instead of numeric id.
 */
package com.brasanor.yundt.cube.center.user.api.dto.request;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(value = "AppMenuDto", description = "资源菜单dto")
public class AppMenuDto extends BaseVo {
    private static final long serialVersionUID = -6196118622625683012L;

    @ApiModelProperty(name = "menuCode", value = "资源菜单编码")
    private String menuCode;

    /**
     * Per the description, 1 means all buttons and 2 means none, but it is ignored whenever
     * buttonCodes is non-empty. For example, buttonCodes ["a"] with selectState 1 selects only
     * "a".
     */
    @ApiModelProperty(name = "selectState", value = "资源菜单下按钮选择状态，1全选，2全不选。当buttonCodes非空时，此参数无效。")
    private Integer selectState;

    @ApiModelProperty(name = "buttonCodes", value = "资源按钮编码列表")
    private List<String> buttonCodes;

    public String getMenuCode() {
        return menuCode;
    }

    public void setMenuCode(String menuCode) {
        this.menuCode = menuCode;
    }

    public Integer getSelectState() {
        return selectState;
    }

    public void setSelectState(Integer selectState) {
        this.selectState = selectState;
    }

    public List<String> getButtonCodes() {
        return buttonCodes;
    }

    public void setButtonCodes(List<String> buttonCodes) {
        this.buttonCodes = buttonCodes;
    }
}
