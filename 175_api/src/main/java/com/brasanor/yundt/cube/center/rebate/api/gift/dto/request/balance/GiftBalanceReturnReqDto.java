package com.brasanor.yundt.cube.center.rebate.api.gift.dto.request.balance;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * GiftBalanceReturnReqDto
 */
@ApiModel(value = "GiftBalanceReturnReqDto", description = "GiftBalanceReturnReqDto")
public class GiftBalanceReturnReqDto {

}
