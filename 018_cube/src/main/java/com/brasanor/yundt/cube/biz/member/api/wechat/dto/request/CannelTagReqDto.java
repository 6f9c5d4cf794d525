/*
 * Holds the fan ID and tag ID that IWechatFansApi posts to remove one tag from one fan. It is
 * Serializable and has only plain accessors.
 */
package com.brasanor.yundt.cube.biz.member.api.wechat.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * @Description: 取消粉丝标签请求DTO
 */
@ApiModel(value = "CannelTagReqDto", description = "取消粉丝标签请求dto")
public class CannelTagReqDto implements Serializable {

    /**
     * Swagger lists this property as wechatFansInfoId, while JSON binding goes by the accessor
     * name wechatFansId.
     */
    @ApiModelProperty(name = "wechatFansInfoId", value = "粉丝Id")
    private Long wechatFansId;

    @ApiModelProperty(name = "tagId", value = "标签Id")
    private Long tagId;

    public Long getWechatFansId() {
        return wechatFansId;
    }

    public void setWechatFansId(Long wechatFansId) {
        this.wechatFansId = wechatFansId;
    }

    public Long getTagId() {
        return tagId;
    }

    public void setTagId(Long tagId) {
        this.tagId = tagId;
    }

}
