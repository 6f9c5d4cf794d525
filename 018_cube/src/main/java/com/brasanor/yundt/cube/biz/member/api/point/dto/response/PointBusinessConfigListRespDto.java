package com.brasanor.yundt.cube.biz.member.api.point.dto.response;

import com.brasanor.vo.BaseVo;
import io.swagger.annotations.ApiModel;

/**
 * PointBusinessConfigListRespDto: only the type its API signatures name (no member of it is read here).
 */
@ApiModel(value = "PointBusinessConfigListRespDto", description = "PointBusinessConfigListRespDto")
public class PointBusinessConfigListRespDto extends BaseVo {
}
