/*
 * Query filter for clear configs by member model id, code and status. It has no id field, and each
 * filter is a nullable wrapper that stays null until set.
 */
package com.brasanor.yundt.cube.center.member.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "ClearConfigQueryReqDto", description = "清零配置查询dto 没有主键id")
public class ClearConfigQueryReqDto extends RequestDto {

    @ApiModelProperty(name = "id", value = "主键id")
    private Long memberModelId;

    /**
     * The code is a free string, and this class does no format check on it.
     */
    @ApiModelProperty(name = "id", value = "主键id")
    private String code;

    @ApiModelProperty(name = "id", value = "主键id")
    private Integer status;


    public Long getMemberModelId() {
        return memberModelId;
    }

    public void setMemberModelId(Long memberModelId) {
        this.memberModelId = memberModelId;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
