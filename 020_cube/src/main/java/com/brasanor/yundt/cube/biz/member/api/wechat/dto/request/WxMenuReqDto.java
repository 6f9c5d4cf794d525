/*
 * One node of an official-account menu tree, used for top-level buttons and, through sub_button,
 * for their children. The type picks the button's action, key or url supplies the target, and
 * artList holds the reply messages for the button.
 */
package com.brasanor.yundt.cube.biz.member.api.wechat.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

@ApiModel(value = "WxMenuReqDto", description = "菜单请求参数Dto")
public class WxMenuReqDto implements Serializable {

    @ApiModelProperty(name = "name", value = "菜单名称")
    private String name;

    /**
     * Controls which target field applies: key for click, url for view; the class does not enforce
     * the pairing.
     */
    @ApiModelProperty(name = "type", value = "发送消息 click 跳转网页 view 跳转小程序 miniprogram ")
    private String type;

    /**
     * The 128-byte limit is stated in the annotation only and is not checked here.
     */
    @ApiModelProperty(name = "key", value = "菜单KEY值，用于消息接口推送，不超过128字节")
    private String key;

    /**
     * Limited to 1024 bytes by the annotation text alone; no length check exists in this class.
     */
    @ApiModelProperty(name = "url", value = "网页 链接，用户点击菜单可打开链接，不超过1024字节")
    private String url;

    /**
     * Named sub_button so the bean property matches the WeChat JSON key; the list holds the same
     * type, and nesting depth is not capped here.
     */
    @ApiModelProperty(name = "sub_button", value = "子菜单")
    private List<WxMenuReqDto> sub_button;

    /**
     * Each entry is a ReplayMessageReqDto whose eventKey can tie it back to this button's key.
     */
    @ApiModelProperty(name = "artList", value = "菜单内容list")
    private List<ReplayMessageReqDto> artList;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public List<WxMenuReqDto> getSub_button() {
        return sub_button;
    }

    public void setSub_button(List<WxMenuReqDto> sub_button) {
        this.sub_button = sub_button;
    }

    public List<ReplayMessageReqDto> getArtList() {
        return artList;
    }

    public void setArtList(List<ReplayMessageReqDto> artList) {
        this.artList = artList;
    }
}
