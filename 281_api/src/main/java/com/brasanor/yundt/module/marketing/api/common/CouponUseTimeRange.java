package com.brasanor.yundt.module.marketing.api.common;

import io.swagger.annotations.ApiModel;

import java.io.Serializable;

/**
 * <p>
 * <span>优惠券使用时间范围定义</span>
 * </p>
 */
@ApiModel(value = "CouponUseTimeRange", description = "优惠券使用时间范围定义")
public abstract class CouponUseTimeRange implements Serializable {

}
