package com.brasanor.yundt.cube.center.rebate.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * RebateDetailModifyReqDto
 */
@ApiModel(value = "RebateDetailModifyReqDto", description = "RebateDetailModifyReqDto")
public class RebateDetailModifyReqDto {

}
