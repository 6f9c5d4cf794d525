package com.brasanor.yundt.cube.biz.member.api.point.dto.request;

import com.brasanor.vo.BaseVo;
import io.swagger.annotations.ApiModel;

/**
 * PointBusinessConfigEditReqDto: only the type its API signatures name (no member of it is read here).
 */
@ApiModel(value = "PointBusinessConfigEditReqDto", description = "PointBusinessConfigEditReqDto")
public class PointBusinessConfigEditReqDto extends BaseVo {
}
