package com.brasanor.yundt.cube.center.rebate.api.gift.dto.response.balance;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * GiftBalancePayRespDto
 */
@ApiModel(value = "GiftBalancePayRespDto", description = "GiftBalancePayRespDto")
public class GiftBalancePayRespDto {

}
