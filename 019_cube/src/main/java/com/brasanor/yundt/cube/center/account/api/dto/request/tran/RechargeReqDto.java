package com.brasanor.yundt.cube.center.account.api.dto.request.tran;

import io.swagger.annotations.ApiModel;

/**
 * 充值 请求参数
 */
@ApiModel(value = "RechargeReqDto", description = "充值 请求参数")
public class RechargeReqDto extends BaseTranReqDto {
}
