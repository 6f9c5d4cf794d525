package com.brasanor.yundt.cube.center.account.api.dto.request.account;

import com.brasanor.yundt.cube.center.account.api.dto.request.BaseReqDto;

import io.swagger.annotations.ApiModel;

/**
 * @apiNote 解冻帐户信息
 */
@ApiModel(value = "ReleaseAccReqDto", description = "解冻资金帐户Dto")
public class ReleaseAccReqDto extends BaseReqDto {

}
