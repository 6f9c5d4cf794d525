package com.brasanor.yundt.cube.center.account.api.dto.request.account;

import io.swagger.annotations.ApiModel;

/**
 * 为客户创建资金帐户Dto
 */
@ApiModel(value = "CreateAccForCustomerReqDto", description = "为客户创建资金帐户Dto")
public class CreateAccForCustomerReqDto extends CreateAccReqDto {
}
