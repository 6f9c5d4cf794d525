/*
 * Query filter for member model configurations that holds only a status, where the description
 * gives 1 as enabled (the default) and 0 as disabled.
 */
package com.brasanor.yundt.cube.center.member.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 会员体系配置查询条件dto
 */
@ApiModel(value = "MemberModelConfigQueryReqDto", description = "会员体系配置查询条件dto")
public class MemberModelConfigQueryReqDto extends RequestDto {

    /**
     * Boxed type, so it may be null when no status is supplied.
     */
    @ApiModelProperty(name = "status", value = "状态【（默认）1：启用 0：禁用】")
    private Integer status;

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
