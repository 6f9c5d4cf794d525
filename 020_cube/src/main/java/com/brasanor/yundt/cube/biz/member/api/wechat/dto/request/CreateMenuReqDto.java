/*
 * Request body for createMenu, giving the official account and the full list of top-level menu
 * buttons to create for it.
 */
package com.brasanor.yundt.cube.biz.member.api.wechat.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(value = "CreateMenuReqDto", description = "新增菜单请求dto")
public class CreateMenuReqDto {

    /**
     * Picks which official account the menu belongs to, since one service may manage several.
     */
    @ApiModelProperty(name = "appId", value = "公众号的appId")
    private String appId;

    /**
     * Named button to match the top-level key of the WeChat menu JSON; each entry may carry its
     * own sub_button children.
     */
    @ApiModelProperty(name = "button", value = "自定义菜单")
    private List<WxMenuReqDto> button;


    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public List<WxMenuReqDto> getButton() {
        return button;
    }

    public void setButton(List<WxMenuReqDto> button) {
        this.button = button;
    }
}
