package com.brasanor.yundt.cube.biz.member.api.point.dto.request;

import com.brasanor.vo.BaseVo;
import io.swagger.annotations.ApiModel;

/**
 * MemberRuleSampleReqDto: only the type its API signatures name (no member of it is read here).
 */
@ApiModel(value = "MemberRuleSampleReqDto", description = "MemberRuleSampleReqDto")
public class MemberRuleSampleReqDto extends BaseVo {
}
