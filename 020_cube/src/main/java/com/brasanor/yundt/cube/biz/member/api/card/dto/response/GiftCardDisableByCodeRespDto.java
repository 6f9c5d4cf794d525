package com.brasanor.yundt.cube.biz.member.api.card.dto.response;

import com.brasanor.yundt.cube.center.member.api.common.dto.response.BaseRespDto;
import io.swagger.annotations.ApiModel;

/**
 * GiftCardDisableByCodeRespDto: only the type its API signatures name (no member of it is read here).
 */
@ApiModel(value = "GiftCardDisableByCodeRespDto", description = "GiftCardDisableByCodeRespDto")
public class GiftCardDisableByCodeRespDto extends BaseRespDto {
}
