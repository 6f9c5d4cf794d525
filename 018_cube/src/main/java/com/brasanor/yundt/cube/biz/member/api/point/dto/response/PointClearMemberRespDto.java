package com.brasanor.yundt.cube.biz.member.api.point.dto.response;

import com.brasanor.vo.BaseVo;
import io.swagger.annotations.ApiModel;

/**
 * PointClearMemberRespDto: only the type its API signatures name (no member of it is read here).
 */
@ApiModel(value = "PointClearMemberRespDto", description = "PointClearMemberRespDto")
public class PointClearMemberRespDto extends BaseVo {
}
