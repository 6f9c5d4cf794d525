/*
 * Member rights response; it adds no fields beyond those of BaseRespDto.
 */
package com.brasanor.yundt.cube.center.member.api.common.dto.response;

import io.swagger.annotations.ApiModel;

@ApiModel(value = "MemberRightsRespDto", description = "会员权益信息")
public class MemberRightsRespDto extends BaseRespDto {
}
