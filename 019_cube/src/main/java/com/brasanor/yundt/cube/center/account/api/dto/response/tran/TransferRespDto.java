package com.brasanor.yundt.cube.center.account.api.dto.response.tran;

import io.swagger.annotations.ApiModel;

/**
 * 转账 响应参数
 */
@ApiModel(value = "TransferRespDto", description = "转账 响应参数")
public class TransferRespDto extends BaseTranRespDto {
}
