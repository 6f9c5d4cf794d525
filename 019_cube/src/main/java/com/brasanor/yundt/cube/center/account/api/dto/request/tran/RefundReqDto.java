/*
 * Refund request carrying only the fields inherited from BaseTranReqDto.
 */
package com.brasanor.yundt.cube.center.account.api.dto.request.tran;

import io.swagger.annotations.ApiModel;

@ApiModel(value = "RefundReqDto", description = "退款Dto")
public class RefundReqDto extends BaseTranReqDto {

}
