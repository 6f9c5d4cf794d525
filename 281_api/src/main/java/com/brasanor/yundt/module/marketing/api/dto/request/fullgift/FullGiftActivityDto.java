/*
 * Marks a full-gift promotion, adding no fields of its own to the inherited promotion settings.
 */
package com.brasanor.yundt.module.marketing.api.dto.request.fullgift;

import com.brasanor.yundt.module.marketing.api.common.PromotionActivityDto;

import io.swagger.annotations.ApiModel;

@ApiModel(value = "FullGiftActivityDto", description = "满赠活动dto")
public class FullGiftActivityDto extends PromotionActivityDto {
}
