package com.brasanor.yundt.cube.biz.member.api.dto.response;

import com.brasanor.yundt.cube.center.member.api.common.dto.response.BaseRespDto;
import io.swagger.annotations.ApiModel;

/**
 * MemberRuleScopeRespDto: only the type its API signatures name (no member of it is read here).
 */
@ApiModel(value = "MemberRuleScopeRespDto", description = "MemberRuleScopeRespDto")
public class MemberRuleScopeRespDto extends BaseRespDto {
}
