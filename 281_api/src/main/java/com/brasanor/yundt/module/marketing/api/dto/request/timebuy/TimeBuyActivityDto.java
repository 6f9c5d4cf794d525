/*
 * Request body for a limited-time rush-sale activity that adds nothing to PromotionActivityDto.
 */
package com.brasanor.yundt.module.marketing.api.dto.request.timebuy;

import com.brasanor.yundt.module.marketing.api.common.PromotionActivityDto;

import io.swagger.annotations.ApiModel;

@ApiModel(value = "TimeBuyActivityDto", description = "限时抢购活动dto")
public class TimeBuyActivityDto extends PromotionActivityDto {
}
