/*
 * Account-period payment result that adds nothing to the inherited BasePayRespDto fields.
 */
package com.brasanor.yundt.module.trade.api.dto.response;

import io.swagger.annotations.ApiModel;

@ApiModel(value = "AccountPeriodRespDto", description = "账期支付响应Dto")
public class AccountPeriodRespDto extends BasePayRespDto {
}
