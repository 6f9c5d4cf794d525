/*
 * Describes one WeChat tag: a numeric id, the WeChat tag id, the tag name, how many fans carry it,
 * and the appId and name of the official account that owns it. It is returned by getTagListByAppId
 * and queryByPage, and it is nested in OfficialAccoutAndTagRespDto and WechatFansAndTagRespDto.
 */
package com.brasanor.yundt.cube.biz.member.api.wechat.dto.response;

import com.brasanor.yundt.cube.center.member.api.common.dto.response.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * @className: WechatTagRespDto
 * @description: 微信标签dto
 */
@ApiModel(value = "WechatTagRespDto", description = "微信标签dto")
public class WechatTagRespDto extends BaseRespDto {

    /**
     * Declared again here and paired with the overridden getId and setId, so reads and writes of
     * id through any BaseRespDto reference go to this field, not to the parent's.
     */
    @ApiModelProperty(name = "id", value = "id")
    private Long id;

    @ApiModelProperty(name = "tagId", value = "微信标签id")
    private Long tagId;

    @ApiModelProperty(name = "tagName", value = "微信标签名")
    private String tagName;

    /**
     * Boxed Integer, so null means no count was set, which is distinct from zero.
     */
    @ApiModelProperty(name = "tagPeopleNumber", value = "微信标签人数")
    private Integer tagPeopleNumber;

    @ApiModelProperty(name = "appId", value = "微信公众号的appid")
    private String appId;

    @ApiModelProperty(name = "officialAccountName", value = "公众号名称")
    private String officialAccountName;

    @Override
    public Long getId() {
        return id;
    }

    @Override
    public void setId(Long id) {
        this.id = id;
    }

    public Long getTagId() {
        return tagId;
    }

    public void setTagId(Long tagId) {
        this.tagId = tagId;
    }

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public Integer getTagPeopleNumber() {
        return tagPeopleNumber;
    }

    public void setTagPeopleNumber(Integer tagPeopleNumber) {
        this.tagPeopleNumber = tagPeopleNumber;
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
