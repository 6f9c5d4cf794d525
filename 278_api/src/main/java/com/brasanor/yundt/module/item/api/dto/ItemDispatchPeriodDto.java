package com.brasanor.yundt.module.item.api.dto;

import io.swagger.annotations.ApiModel;

/**
 * 周期购配送周期
 */
@ApiModel(value = "ItemDispatchPeriodDto", description = "周期购配送周期dto")
public class ItemDispatchPeriodDto {
}
