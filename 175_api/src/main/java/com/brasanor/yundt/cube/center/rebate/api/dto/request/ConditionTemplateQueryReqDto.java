package com.brasanor.yundt.cube.center.rebate.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * ConditionTemplateQueryReqDto
 */
@ApiModel(value = "ConditionTemplateQueryReqDto", description = "ConditionTemplateQueryReqDto")
public class ConditionTemplateQueryReqDto {

}
