package com.brasanor.yundt.cube.biz.member.api.common.dto.point.request;

import com.brasanor.vo.BaseVo;
import io.swagger.annotations.ApiModel;

/**
 * MemberRuleSetSampleReqDto: only the type its API signatures name (no member of it is read here).
 */
@ApiModel(value = "MemberRuleSetSampleReqDto", description = "MemberRuleSetSampleReqDto")
public class MemberRuleSetSampleReqDto extends BaseVo {
}
