package com.brasanor.yundt.cube.center.account.api.dto.request.account;

import com.brasanor.yundt.cube.center.account.api.dto.request.BaseReqDto;

import io.swagger.annotations.ApiModel;

/**
 * @apiNote 查询帐户信息
 */
@ApiModel(value = "QueryAccReqDto", description = "查询资金帐户Dto")
public class QueryAccReqDto extends BaseReqDto {
}
