/*
 * Request body of a member contact; it adds no fields to RequestDto.
 */
package com.brasanor.yundt.cube.center.member.api.common.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;

@ApiModel(value = "ContactsInfoReqDto", description = "会员联系人信息")
public class ContactsInfoReqDto extends RequestDto {
}
