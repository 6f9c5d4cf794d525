/*
 * Carries a new WeChat tag's name together with the appId and display name of the official account
 * it belongs to. IWechatTagApi.addTag sends it as a validated JSON body.
 */
package com.brasanor.yundt.cube.biz.member.api.wechat.dto.request;

import com.brasanor.yundt.cube.center.member.api.common.dto.request.BaseReqDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 新增微信标签请求Dto
 */
@ApiModel(value = "WechatTagAddReqDto", description = "新增微信标签请求Dto")
public class WechatTagAddReqDto extends BaseReqDto {

    /**
     * 标签名(30个字符以内)
     */
    @ApiModelProperty(name = "tagName", value = "标签名(30字符以内)")
    private String tagName;

    /**
     * 微信公众号的appid。
     */
    @ApiModelProperty(name = "appId", value = "微信公众号的appid")
    private String appId;

    /**
     * 公众号名称
     */
    @ApiModelProperty(name = "officialAccountName", value = "公众号名称")
    private String officialAccountName;

    /**
     * Returns the name exactly as set. The 30-character limit in the field doc has no constraint
     * annotation in this class, so a longer name reaches the server unchecked.
     */
    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getOfficialAccountName() {
        return officialAccountName;
    }

    public void setOfficialAccountName(String officialAccountName) {
        this.officialAccountName = officialAccountName;
    }
}
