/*
 * Request body for rebinding menus on an application template. It holds the template code, which
 * must not be blank, and the list of menu codes to bind.
 */
package com.brasanor.yundt.cube.center.data.limit.api.dto.request;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import javax.validation.constraints.NotBlank;

/**
 * <p>
 * 应用模板重绑菜单请求dto
 * </p>
 *
 */
@ApiModel(value = "AppRebindMenusDto",description = "应用模板重绑菜单请求dto")
public class AppRebindMenusDto extends BaseVo{

    @NotBlank(message = "应用模板编码不能为空")
    @ApiModelProperty(name = "appCode", value = "应用模板编码")
    private String appCode;

    /**
     * Has no constraint, so null and empty lists both pass validation, unlike appCode.
     */
    @ApiModelProperty(name = "menuCodes", value = "资源菜单编码列表")
    private List<String> menuCodes;

    public String getAppCode() {
        return appCode;
    }

    public void setAppCode(String appCode) {
        this.appCode = appCode;
    }

    public List<String> getMenuCodes() {
        return menuCodes;
    }

    public void setMenuCodes(List<String> menuCodes) {
        this.menuCodes = menuCodes;
    }

}
