package com.brasanor.yundt.cube.biz.member.api.common.dto.point.request;

import com.brasanor.vo.BaseVo;
import io.swagger.annotations.ApiModel;

/**
 * MemberPointsReqDto: only the type its API signatures name (no member of it is read here).
 */
@ApiModel(value = "MemberPointsReqDto", description = "MemberPointsReqDto")
public class MemberPointsReqDto extends BaseVo {
}
