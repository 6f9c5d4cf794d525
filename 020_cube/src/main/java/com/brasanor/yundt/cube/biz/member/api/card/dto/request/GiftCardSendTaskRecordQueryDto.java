package com.brasanor.yundt.cube.biz.member.api.card.dto.request;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;

/**
 * GiftCardSendTaskRecordQueryDto: only the type its API signatures name (no member of it is read here).
 */
@ApiModel(value = "GiftCardSendTaskRecordQueryDto", description = "GiftCardSendTaskRecordQueryDto")
public class GiftCardSendTaskRecordQueryDto extends RequestDto {
}
