/*
 * Models one WeChat custom menu button and, through sub_button, its nested children, so the button
 * list of a CreateMenuReqDto forms a tree. The field docs tie key to message push, url to a page
 * the user opens, appid and pagepath to a mini program page, and media_id to permanent material.
 * Snake_case names such as sub_button and media_id are used unchanged in the accessors, so JSON
 * binding keeps them as written.
 */
package com.brasanor.yundt.cube.biz.member.api.wechat.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 菜单请求参数
 * reqDto
 */
@ApiModel(value = "WxMenuReqDto", description = "菜单请求参数Dto")
public class WxMenuReqDto implements Serializable {

    /** 菜单名称 */
    @ApiModelProperty(name = "name", value = "菜单名称")
    private String name;

    /** 菜单类型 */
    @ApiModelProperty(name = "type", value = "菜单类型")
    private String type;

    /** 菜单KEY值，用于消息接口推送，不超过128字节 */
    @ApiModelProperty(name = "key", value = "菜单KEY值，用于消息接口推送，不超过128字节")
    private String key;

    /** 网页 链接，用户点击菜单可打开链接，不超过1024字节 */
    @ApiModelProperty(name = "url", value = "网页 链接，用户点击菜单可打开链接，不超过1024字节")
    private String url;

    /** 小程序的appid */
    @ApiModelProperty(name = "appid", value = "小程序的appid")
    private String appid;

    /** 小程序的页面路径 */
    @ApiModelProperty(name = "pagepath", value = "小程序的页面路径")
    private String pagepath;

    /** 调用新增永久素材接口返回的合法media_id */
    @ApiModelProperty(name = "media_id", value = "调用新增永久素材接口返回的合法media_id")
    private String media_id;

    /** 子菜单 */
    @ApiModelProperty(name = "sub_button", value = "子菜单")
    private List<WxMenuReqDto> sub_button = new ArrayList<>();

    @ApiModelProperty(name = "matchruleDto", value = "个性化菜单匹配规则")
    private MatchruleDto matchruleDto;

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

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public String getPagepath() {
        return pagepath;
    }

    public void setPagepath(String pagepath) {
        this.pagepath = pagepath;
    }

    public String getMedia_id() {
        return media_id;
    }

    public void setMedia_id(String media_id) {
        this.media_id = media_id;
    }

    /**
     * Returns the live list, so callers can append children to it directly; it starts empty rather
     * than null.
     */
    public List<WxMenuReqDto> getSub_button() {
        return sub_button;
    }

    /**
     * Passing null here replaces the empty default, so any reader of getSub_button must then
     * handle null.
     */
    public void setSub_button(List<WxMenuReqDto> sub_button) {
        this.sub_button = sub_button;
    }

    public MatchruleDto getMatchruleDto() {
        return matchruleDto;
    }

    /**
     * Stores the personalized menu match rule; an ordinary menu leaves it null.
     */
    public void setMatchruleDto(MatchruleDto matchruleDto) {
        this.matchruleDto = matchruleDto;
    }
}
