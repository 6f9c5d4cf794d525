/*
 * Omnichannel subclass of the base BaseRespDto that adds no fields. The superclass is fully
 * qualified because both classes share one simple name.
 */
package com.brasanor.yundt.cube.center.item.api.omnichannel.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "BaseRespDto", description = "BaseRespDto")
public class BaseRespDto extends com.brasanor.yundt.cube.center.item.api.base.dto.response.BaseRespDto {
}
