/*
 * Binds the action template base to literal template and trigger ids and applies it only to
 * time-discount activities.
 */
package com.brasanor.yundt.module.marketing.biz.action.timediscount;

import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.ActivityType;
import com.brasanor.yundt.module.marketing.biz.action.AbstractActionTemplate;

/**
 * <p>
 * 限时折扣优惠商品
 * </p>
 */
public class TimeDiscountItemsAction extends AbstractActionTemplate {

  @Override
  protected long getActionTemplateId() {
    return 0L;
  }

  @Override
  protected long getTriggerId() {
    return 0L;
  }

  @Override
  public boolean support(ActivityType type) {
    // Only TIME_DISCOUNT_ACTIVITY matches; a null type throws, since equals is called on it.
    return type.equals(ActivityType.TIME_DISCOUNT_ACTIVITY);
  }
}
