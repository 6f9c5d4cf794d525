/*
 * Carries a menu creation request: the official account's appId, the top-level buttons as a tree
 * of WxMenuReqDto, and a list of reply messages. IWechatMenuApi posts it as the JSON body of
 * createMenu.
 */
package com.brasanor.yundt.cube.biz.member.api.wechat.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * @Description: 微信自定义菜单请求DTO
 */
@ApiModel(value = "CreateMenuReqDto", description = "新增菜单请求dto")
public class CreateMenuReqDto {

    @ApiModelProperty(name = "appId", value = "公众号的appId")
    private String appId;

    /**
     * Each ReplayMessageReqDto carries an eventKey, message type, button type and content, linking
     * a click menu key to the reply sent for it.
     */
    @ApiModelProperty(name = "artList", value = "菜单内容的消息list")
    private List<ReplayMessageReqDto> artList;

    /**
     * 自定义菜单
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

    public List<ReplayMessageReqDto> getArtList() {
        return artList;
    }

    public void setArtList(List<ReplayMessageReqDto> artList) {
        this.artList = artList;
    }
}
