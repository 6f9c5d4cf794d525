package com.brasanor.yundt.cube.center.account.api.dto.response.tran;

import io.swagger.annotations.ApiModel;

/**
 * 充值 响应参数
 */
@ApiModel(value = "RechargeRespDto", description = "充值 响应参数")
public class RechargeRespDto extends BaseTranRespDto {
}
