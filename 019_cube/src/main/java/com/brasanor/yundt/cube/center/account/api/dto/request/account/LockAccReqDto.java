package com.brasanor.yundt.cube.center.account.api.dto.request.account;

import com.brasanor.yundt.cube.center.account.api.dto.request.BaseReqDto;

import io.swagger.annotations.ApiModel;

/**
 * @apiNote 冻结资金帐户
 */
@ApiModel(value = "LockAccReqDto", description = "冻结资金帐户Dto")
public class LockAccReqDto extends BaseReqDto{

}
