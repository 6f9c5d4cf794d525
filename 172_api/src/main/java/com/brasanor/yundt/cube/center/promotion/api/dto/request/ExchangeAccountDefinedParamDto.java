/*
 * Adds an activity id to the organization-scoped parameters; unlike organizationId, it has no
 * NotNull constraint.
 */
package com.brasanor.yundt.cube.center.promotion.api.dto.request;

import com.brasanor.yundt.cube.center.promotion.api.dto.base.BaseDefinedParamDto;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

@Data
public class ExchangeAccountDefinedParamDto extends BaseDefinedParamDto {

    @ApiModelProperty(name = "activityId", value = "活动id")
    private Long activityId;
}
