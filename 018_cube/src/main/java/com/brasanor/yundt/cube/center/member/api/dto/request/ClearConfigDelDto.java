/*
 * Request that names one clear config by its id and the member model id it belongs to. It extends
 * RequestDto, and both fields are nullable Longs that stay null until set.
 */
package com.brasanor.yundt.cube.center.member.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "ClearConfigEnableReqDto",description = "启用清零配置dto")
public class ClearConfigDelDto extends RequestDto {
    @ApiModelProperty(name = "id", value = "主键id")
    private Long id;

    @ApiModelProperty(name = "memberModelId", value = "会员体系id")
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
