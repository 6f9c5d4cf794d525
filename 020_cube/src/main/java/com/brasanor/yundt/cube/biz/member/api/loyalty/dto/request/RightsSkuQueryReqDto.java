package com.brasanor.yundt.cube.biz.member.api.loyalty.dto.request;

import com.brasanor.yundt.cube.center.member.api.common.dto.request.BaseReqDto;
import io.swagger.annotations.ApiModel;

/**
 * RightsSkuQueryReqDto: only the type its API signatures name (no member of it is read here).
 */
@ApiModel(value = "RightsSkuQueryReqDto", description = "RightsSkuQueryReqDto")
public class RightsSkuQueryReqDto extends BaseReqDto {
}
