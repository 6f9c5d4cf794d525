/*
 * Reversal request that adds no fields, using only those of BaseTranReqDto.
 */
package com.brasanor.yundt.cube.center.account.api.dto.request.tran;

import io.swagger.annotations.ApiModel;

@ApiModel(value = "RechargeBackReqDto", description = "冲正Dto")
public class RechargeBackReqDto extends BaseTranReqDto {

}
