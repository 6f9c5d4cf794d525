/*
 * Requests an incremental initialisation of an application instance by flat lists of menu codes
 * and button codes, unlike the nested per-menu lists of AppInstanceIncrInitDto. A flag decides
 * whether the names of menus or buttons that already exist are refreshed.
 */
package com.brasanor.yundt.cube.center.user.api.dto.request;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(value = "AppInstanceMenuIncrDto", description = "增量初始化应用菜单DTO")
public class AppInstanceMenuIncrDto extends BaseVo {

    @ApiModelProperty(value = "应用ID")
    private Long instanceId;

    @ApiModelProperty(value = "菜单编码列表")
    private List<String> menuCodes;

    /**
     * Button codes sit in a separate list from menu codes, with no field tying a button to its
     * menu.
     */
    @ApiModelProperty(value = "按钮编码列表")
    private List<String> buttonCodes;

    /**
     * Null unless set; the documented default of leaving names unchanged is not applied by this
     * class.
     */
    @ApiModelProperty(value = "增量初始化资源时进行更新菜单或按钮，是否更新菜单或者按钮的名称，默认是不更新")
    private Boolean isUpdateResourceName;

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

    /**
     * Bean binding sees this property as updateResourceName because the accessors omit the "is"
     * prefix.
     */
    public Boolean getUpdateResourceName() { return isUpdateResourceName; }

    public void setUpdateResourceName(Boolean updateResourceName) { isUpdateResourceName = updateResourceName; }
}
