package com.brasanor.yundt.cube.biz.member.api.card.dto.request;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;

/**
 * GiftCardBatchPayOrderReqDto: only the type its API signatures name (no member of it is read here).
 */
@ApiModel(value = "GiftCardBatchPayOrderReqDto", description = "GiftCardBatchPayOrderReqDto")
public class GiftCardBatchPayOrderReqDto extends RequestDto {
}
