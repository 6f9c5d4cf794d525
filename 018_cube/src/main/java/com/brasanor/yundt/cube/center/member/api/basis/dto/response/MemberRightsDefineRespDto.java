package com.brasanor.yundt.cube.center.member.api.basis.dto.response;

import com.brasanor.yundt.cube.center.member.api.loyalty.dto.response.RightsDefineRespDto;

import io.swagger.annotations.ApiModel;

/**
 * A member model's rights definition, as the loyalty API returns it.
 */
@ApiModel(value = "MemberRightsDefineRespDto", description = "会员权益定义")
public class MemberRightsDefineRespDto extends RightsDefineRespDto {
}
