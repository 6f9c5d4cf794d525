/*
 * Member rule response, kept in the request package; it adds no fields to BaseRespDto.
 */
package com.brasanor.yundt.cube.center.member.api.common.dto.request;

import com.brasanor.yundt.cube.center.member.api.common.dto.response.BaseRespDto;

import io.swagger.annotations.ApiModel;

@ApiModel(value = "MemberRuleRespDto", description = "会员规则")
public class MemberRuleRespDto extends BaseRespDto {
}
