package com.brasanor.yundt.cube.center.rebate.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * ConditionTemplateAddReqDto
 */
@ApiModel(value = "ConditionTemplateAddReqDto", description = "ConditionTemplateAddReqDto")
public class ConditionTemplateAddReqDto {

}
