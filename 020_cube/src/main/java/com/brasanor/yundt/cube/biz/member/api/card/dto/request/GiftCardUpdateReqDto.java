package com.brasanor.yundt.cube.biz.member.api.card.dto.request;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;

/**
 * GiftCardUpdateReqDto: only the type its API signatures name (no member of it is read here).
 */
@ApiModel(value = "GiftCardUpdateReqDto", description = "GiftCardUpdateReqDto")
public class GiftCardUpdateReqDto extends RequestDto {
}
