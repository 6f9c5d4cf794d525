/*
 * Holds the filters of a paged query for fans by tag: tag ID, fan nickname, official account appId
 * and fan unionId. It is Serializable and has no page number or size fields of its own. Every
 * field starts null and is read and written only through plain getters and setters.
 */
package com.brasanor.yundt.cube.biz.member.api.wechat.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * 根据标签分页查询dto对象
 */
@ApiModel(value = "QueryByTagPageReqDto", description = "根据标签分页查询请求dto对象")
public class QueryByTagPageReqDto implements Serializable {

    @ApiModelProperty(name = "tagId", value = "标签Id")
    private Long tagId;

    @ApiModelProperty(name = "nickName", value = "粉丝昵称")
    private String nickName;

    @ApiModelProperty(name = "appId", value = "公众号的appId")
    private String appId;

    @ApiModelProperty(name = "unionId", value = "粉丝unionId")
    private String unionId;


    public Long getTagId() {
        return tagId;
    }

    public void setTagId(Long tagId) {
        this.tagId = tagId;
    }

    public String getNickName() {
        return nickName;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getUnionId() {
        return unionId;
    }

    public void setUnionId(String unionId) {
        this.unionId = unionId;
    }
}
