package com.brasanor.yundt.cube.biz.member.api.basis.dto.response;

import com.brasanor.yundt.cube.center.member.api.common.dto.response.BaseRespDto;
import io.swagger.annotations.ApiModel;

/**
 * MembershipRespDto: only the type its API signatures name (no member of it is read here).
 */
@ApiModel(value = "MembershipRespDto", description = "MembershipRespDto")
public class MembershipRespDto extends BaseRespDto {
}
