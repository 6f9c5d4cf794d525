package com.brasanor.yundt.cube.center.account.api.dto.response.account;

import com.brasanor.yundt.cube.center.account.api.dto.response.BaseRespDto;
import io.swagger.annotations.ApiModel;

/**
 * 修改资金帐户状态响应Dto
 */
@ApiModel(value = "ModifyAccStatusRespDto", description = "修改资金帐户状态响应Dto")
public class ModifyAccStatusRespDto extends BaseRespDto {
}
