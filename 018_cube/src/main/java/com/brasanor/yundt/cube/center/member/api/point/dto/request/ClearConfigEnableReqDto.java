/*
 * Request body naming one clearing configuration to enable, by id and member model id. Unlike the
 * disable and delete requests, it does not extend RequestDto, so it inherits none of that base
 * class's fields.
 */
package com.brasanor.yundt.cube.center.member.api.point.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 启用清零配置
 */
@ApiModel(value = "ClearConfigEnableReqDto", description = "启用清零配置dto")
public class ClearConfigEnableReqDto {

    @ApiModelProperty(name = "id", value = "主键id，必填")
    private Long id;

    @ApiModelProperty(name = "memberModelId", value = "会员体系id，必填")
    private Long memberModelId;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getMemberModelId() {
        return memberModelId;
    }

    public void setMemberModelId(Long memberModelId) {
        this.memberModelId = memberModelId;
    }
}
