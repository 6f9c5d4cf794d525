/*
 * Payment request with no fields beyond those of BaseTranReqDto.
 */
package com.brasanor.yundt.cube.center.account.api.dto.request.tran;

import io.swagger.annotations.ApiModel;

@ApiModel(value = "PayReqDto", description = "支付Dto")
public class PayReqDto extends BaseTranReqDto {

}
