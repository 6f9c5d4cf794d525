/*
 * Payment reversal request that adds no fields, relying wholly on BaseTranReqDto.
 */
package com.brasanor.yundt.cube.center.account.api.dto.request.tran;

import io.swagger.annotations.ApiModel;

@ApiModel(value = "PayRechargeBackReqDto", description = "支付冲正Dto")
public class PayRechargeBackReqDto extends BaseTranReqDto {

}
