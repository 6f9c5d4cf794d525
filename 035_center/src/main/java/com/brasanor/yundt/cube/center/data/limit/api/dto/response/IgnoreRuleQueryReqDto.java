/*
 * Query object that selects ignore-permission settings for one application instance by its id,
 * which is its only field.
 */
package com.brasanor.yundt.cube.center.data.limit.api.dto.response;

import com.brasanor.yundt.cube.center.user.api.dto.BaseDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotNull;

@ApiModel(value = "IgnoreRuleQueryReqDto", description = "忽略权限查询实体")
public class IgnoreRuleQueryReqDto extends BaseDto {

    @NotNull
    @ApiModelProperty("应用id")
    private Long refAppInstId;

    public Long getRefAppInstId() {
        return refAppInstId;
    }

    public void setRefAppInstId(Long refAppInstId) {
        this.refAppInstId = refAppInstId;
    }
}
