/*
 * Request body for rebinding buttons on an application template, which is identified by its code.
 * An optional menu code narrows the rebind to one menu, and a list gives the button codes. It
 * extends BaseVo rather than RequestDto.
 */
package com.brasanor.yundt.cube.center.data.limit.api.dto.request;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import javax.validation.constraints.NotBlank;

/**
 * <p>
 * 应用模板重绑按钮请求dto
 * </p>
 *
 */
@ApiModel(value = "AppRebindButtonsDto",description = "应用模板重绑按钮请求dto")
public class AppRebindButtonsDto extends BaseVo{

    @NotBlank(message = "应用模板编码不能为空")
    @ApiModelProperty(name = "appCode", value = "应用模板编码")
    private String appCode;

    /**
     * Optional. Per its description, a value scopes the rebind to that menu, while null or empty
     * applies it across the whole application template.
     */
    @ApiModelProperty(name = "menuCode", value = "菜单编码：不为空时代表在当前菜单下重绑按钮;为空时代表在当前应用模板下重绑按钮")
    private String menuCode;

    /**
     * Has no constraint, so it may be null or empty.
     */
    @ApiModelProperty(name = "buttonCodes", value = "资源按钮编码列表")
    private List<String> buttonCodes;

    public String getAppCode() {
        return appCode;
    }

    public void setAppCode(String appCode) {
        this.appCode = appCode;
    }

    public String getMenuCode() {
        return menuCode;
    }

    public void setMenuCode(String menuCode) {
        this.menuCode = menuCode;
    }

    public List<String> getButtonCodes() {
        return buttonCodes;
    }

    public void setButtonCodes(List<String> buttonCodes) {
        this.buttonCodes = buttonCodes;
    }

}
