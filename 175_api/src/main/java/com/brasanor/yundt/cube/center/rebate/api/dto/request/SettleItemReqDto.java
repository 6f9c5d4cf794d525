package com.brasanor.yundt.cube.center.rebate.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * SettleItemReqDto
 */
@ApiModel(value = "SettleItemReqDto", description = "SettleItemReqDto")
public class SettleItemReqDto {

}
