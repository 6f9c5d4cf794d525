/*
 * Requests that an application template, named by its code, be rebound to a given set of menus and
 * their buttons.
 */
package com.brasanor.yundt.cube.center.user.api.dto.request;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import javax.validation.constraints.NotBlank;

@ApiModel(value = "AppRebindMenusAndButtonsDto", description = "应用模板重绑菜单和按钮请求dto")
public class AppRebindMenusAndButtonsDto extends BaseVo {
    private static final long serialVersionUID = 3125831806321732383L;

    /**
     * Once validated, NotBlank fails on null, empty or whitespace-only codes and reports the given
     * message.
     */
    @NotBlank(message = "应用模板编码不能为空")
    @ApiModelProperty(name = "appCode", value = "应用模板编码")
    private String appCode;

    /**
     * Unlike the list in AppInstanceReInitDto, this one has no NotEmpty constraint, so null or
     * empty passes validation.
     */
    @ApiModelProperty(name = "menuDtoList", value = "资源菜单列表")
    private List<AppMenuDto> menuDtoList;

    public String getAppCode() {
        return appCode;
    }

    public void setAppCode(String appCode) {
        this.appCode = appCode;
    }

    public List<AppMenuDto> getMenuDtoList() {
        return menuDtoList;
    }

    public void setMenuDtoList(List<AppMenuDto> menuDtoList) {
        this.menuDtoList = menuDtoList;
    }
}
