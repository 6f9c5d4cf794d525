package com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.common;

import io.swagger.annotations.ApiModel;

import java.io.Serializable;

/**
 * 优惠券使用时间范围定义
 */

@ApiModel(value = "CouponUseTimeRange", description = "优惠券使用时间范围定义")
public abstract class CouponUseTimeRange implements Serializable {

}
