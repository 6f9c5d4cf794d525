package com.brasanor.yundt.cube.biz.member.api.operation.dto.request;

import com.brasanor.vo.BaseVo;
import io.swagger.annotations.ApiModel;

/**
 * RecommendInfoReqDto: only the type its API signatures name (no member of it is read here).
 */
@ApiModel(value = "RecommendInfoReqDto", description = "RecommendInfoReqDto")
public class RecommendInfoReqDto extends BaseVo {
}
