/*
 * Request body of a member address; it adds no fields to RequestDto.
 */
package com.brasanor.yundt.cube.center.member.api.common.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;

@ApiModel(value = "AddressReqDto", description = "会员地址信息")
public class AddressReqDto extends RequestDto {
}
