/*
 * Request body of member billing details; it adds no fields to RequestDto.
 */
package com.brasanor.yundt.cube.center.member.api.common.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;

@ApiModel(value = "BillInfoReqDto", description = "会员开票信息")
public class BillInfoReqDto extends RequestDto {
}
