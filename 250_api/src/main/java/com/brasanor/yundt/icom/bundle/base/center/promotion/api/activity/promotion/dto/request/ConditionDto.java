package com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.promotion.dto.request;

/**
 * 优惠券 条件基类
 *
 */
public interface ConditionDto {
}
