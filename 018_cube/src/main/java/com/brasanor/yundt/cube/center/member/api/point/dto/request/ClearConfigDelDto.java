/*
 * Request body naming one clearing configuration to delete, by its id and its member model id;
 * both are documented as required, but no constraint here enforces that.
 */
package com.brasanor.yundt.cube.center.member.api.point.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 删除清零配置
 */
@ApiModel(value = "ClearConfigEnableReqDto", description = "启用清零配置dto")
public class ClearConfigDelDto extends RequestDto {

    /**
     * Null when omitted, since the field is a boxed Long with no validation annotation.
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
