/*
 * Update payload that reuses every AddressAddReqDto field and adds none of its own.
 */
package com.brasanor.yundt.cube.center.customer.api.customer.dto.request;

import io.swagger.annotations.ApiModel;

@ApiModel(value = "AddressModifyReqDto", description = "客户地址修改信息")
public class AddressModifyReqDto extends AddressAddReqDto {
}
