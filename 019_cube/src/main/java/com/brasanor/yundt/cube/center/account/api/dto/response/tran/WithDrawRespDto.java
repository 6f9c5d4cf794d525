package com.brasanor.yundt.cube.center.account.api.dto.response.tran;

import io.swagger.annotations.ApiModel;

/**
 * 提现 响应参数
 */
@ApiModel(value = "WithDrawRespDto", description = "提现 响应参数")
public class WithDrawRespDto extends BaseTranRespDto {
}
