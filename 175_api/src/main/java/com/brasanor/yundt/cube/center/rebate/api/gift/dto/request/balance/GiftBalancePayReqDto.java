package com.brasanor.yundt.cube.center.rebate.api.gift.dto.request.balance;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * GiftBalancePayReqDto
 */
@ApiModel(value = "GiftBalancePayReqDto", description = "GiftBalancePayReqDto")
public class GiftBalancePayReqDto {

}
