/*
 * Groups the tags of one WeChat official account with that account's appId and name, and
 * IWechatTagQueryApi.queryOfficialTagList returns a list of these. Unlike the other response DTOs
 * here, it implements Serializable itself rather than extending BaseRespDto, so it carries no
 * inherited fields.
 */
package com.brasanor.yundt.cube.biz.member.api.wechat.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

/**
 * @className: OfficialAccoutAndTagRespDto
 * @description: 微信公众号与标签列表返回结果dto
 */
@ApiModel(value = "OfficialAccoutAndTagRespDto", description = "微信公众号与标签列表返回结果dto")
public class OfficialAccoutAndTagRespDto implements Serializable {
    @ApiModelProperty(name = "appId", value = "微信公众号appId")
    private String appId;

    @ApiModelProperty(name = "officialAccountName", value = "微信公众号名称")
    private String officialAccountName;

    /**
     * Each WechatTagRespDto also holds its own appId and officialAccountName, which can repeat the
     * values of this wrapper.
     */
    @ApiModelProperty(name = "tagList", value = "标签列表")
    private List<WechatTagRespDto> tagList;

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public List<WechatTagRespDto> getTagList() {
        return tagList;
    }

    public void setTagList(List<WechatTagRespDto> tagList) {
        this.tagList = tagList;
    }

    public String getOfficialAccountName() {
        return officialAccountName;
    }

    public void setOfficialAccountName(String officialAccountName) {
        this.officialAccountName = officialAccountName;
    }
}
