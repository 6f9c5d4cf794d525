package com.brasanor.yundt.cube.biz.member.api.operation.dto.response;

import com.brasanor.yundt.cube.center.member.api.common.dto.response.BaseRespDto;
import io.swagger.annotations.ApiModel;

/**
 * RecommendRewardDetailRespDto: only the type its API signatures name (no member of it is read here).
 */
@ApiModel(value = "RecommendRewardDetailRespDto", description = "RecommendRewardDetailRespDto")
public class RecommendRewardDetailRespDto extends BaseRespDto {
}
