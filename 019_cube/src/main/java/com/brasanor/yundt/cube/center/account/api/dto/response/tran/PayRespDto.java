package com.brasanor.yundt.cube.center.account.api.dto.response.tran;

import io.swagger.annotations.ApiModel;

/**
 * 支付 响应参数
 */
@ApiModel(value = "PayRespDto", description = "支付 响应参数")
public class PayRespDto extends BaseTranRespDto {
}
