/*
 * Request body naming one clearing configuration to disable, identified by its id together with
 * the member model it belongs to; like the delete request, it extends RequestDto.
 */
package com.brasanor.yundt.cube.center.member.api.point.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 禁用清零配置
 */
@ApiModel(value = "ClearConfigDisableReqDto", description = "禁用清零配置dto")
public class ClearConfigDisableReqDto extends RequestDto {

    /**
     * Both ids are boxed and unvalidated, so an omitted value arrives as null and must be checked
     * by whoever reads it.
     */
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
