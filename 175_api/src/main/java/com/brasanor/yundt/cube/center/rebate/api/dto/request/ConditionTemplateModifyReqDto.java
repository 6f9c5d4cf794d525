package com.brasanor.yundt.cube.center.rebate.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * ConditionTemplateModifyReqDto
 */
@ApiModel(value = "ConditionTemplateModifyReqDto", description = "ConditionTemplateModifyReqDto")
public class ConditionTemplateModifyReqDto {

}
