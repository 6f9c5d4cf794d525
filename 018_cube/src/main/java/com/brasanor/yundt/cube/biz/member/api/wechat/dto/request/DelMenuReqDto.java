/*
 * Carries the fields for deleting a WeChat menu. IWechatMenuApi sends it with @SpringQueryMap, so
 * its properties are encoded as URL query parameters rather than as a request body.
 */
package com.brasanor.yundt.cube.biz.member.api.wechat.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 删除菜单请求
 * reqDto
 */
@ApiModel(value = "DelMenuReqDto", description = "删除菜单请求dto")
public class DelMenuReqDto extends RequestDto {

    @ApiModelProperty(name = "appId", value = "微信公众号appd_id")
    private String appId;

    @ApiModelProperty(name = "type", value = "微信公众号类型 0微信订阅号 1微信服务号 2微信小程序 ")
    private Integer type;

    /**
     * Left null for an ordinary menu, because only personalized menus carry a menu ID.
     */
    @ApiModelProperty(name = "menuId", value = "菜单ID(个性化菜单才有)")
    private String menuId;

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getMenuId() {
        return menuId;
    }

    public void setMenuId(String menuId) {
        this.menuId = menuId;
    }
}
