package com.brasanor.yundt.cube.biz.member.api.common.dto.point.response;

import com.brasanor.vo.BaseVo;
import io.swagger.annotations.ApiModel;

/**
 * MemberRuleScopeRespDto: only the type its API signatures name (no member of it is read here).
 */
@ApiModel(value = "MemberRuleScopeRespDto", description = "MemberRuleScopeRespDto")
public class MemberRuleScopeRespDto extends BaseVo {
}
