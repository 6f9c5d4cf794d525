package com.brasanor.yundt.cube.biz.member.api.card.dto.request;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;

/**
 * GiftCardMultipleDisableByCodeReqDto: only the type its API signatures name (no member of it is read here).
 */
@ApiModel(value = "GiftCardMultipleDisableByCodeReqDto", description = "GiftCardMultipleDisableByCodeReqDto")
public class GiftCardMultipleDisableByCodeReqDto extends RequestDto {
}
