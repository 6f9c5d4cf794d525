/*
 * Links one fan record, by its numeric id, to the tags on it.
 * IWechatFansInfoQueryApi.queryFansTagList returns a list of these for a unionId, so each entry
 * ties one fan id of that person to its tags.
 */
package com.brasanor.yundt.cube.biz.member.api.wechat.dto.response;

import com.brasanor.yundt.cube.center.member.api.common.dto.response.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * @className: WechatFansAndTagRespDto
 * @description: 粉丝和标签关联dto
 */
@ApiModel(value = "WechatFansAndTagRespDto", description = "粉丝和标签关联dto")
public class WechatFansAndTagRespDto extends BaseRespDto {
    @ApiModelProperty(name = "wechatFansInfoId", value = "粉丝id")
    private Long wechatFansInfoId;

    /**
     * Reuses WechatTagRespDto, so each tag arrives with its own tag id, name, count and account
     * fields.
     */
    @ApiModelProperty(name = "tagList", value = "粉丝身上的标签")
    private List<WechatTagRespDto> tagList;

    public Long getWechatFansInfoId() {
        return wechatFansInfoId;
    }

    public void setWechatFansInfoId(Long wechatFansInfoId) {
        this.wechatFansInfoId = wechatFansInfoId;
    }

    public List<WechatTagRespDto> getTagList() {
        return tagList;
    }

    public void setTagList(List<WechatTagRespDto> tagList) {
        this.tagList = tagList;
    }
}
