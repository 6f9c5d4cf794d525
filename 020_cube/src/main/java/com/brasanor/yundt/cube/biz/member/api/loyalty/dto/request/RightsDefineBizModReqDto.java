package com.brasanor.yundt.cube.biz.member.api.loyalty.dto.request;

import com.brasanor.yundt.cube.center.member.api.common.dto.request.BaseReqDto;
import io.swagger.annotations.ApiModel;

/**
 * RightsDefineBizModReqDto: only the type its API signatures name (no member of it is read here).
 */
@ApiModel(value = "RightsDefineBizModReqDto", description = "RightsDefineBizModReqDto")
public class RightsDefineBizModReqDto extends BaseReqDto {
}
