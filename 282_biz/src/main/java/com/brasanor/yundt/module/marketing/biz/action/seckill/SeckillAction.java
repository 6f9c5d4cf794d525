/*
 * Registers a seckill-only action on the action template base, with literal values for the
 * template id and the trigger id.
 */
package com.brasanor.yundt.module.marketing.biz.action.seckill;

import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.ActivityType;
import com.brasanor.yundt.module.marketing.biz.action.AbstractActionTemplate;

/**
 * <p>
 * 下单后减库存
 * </p>
 */
public class SeckillAction extends AbstractActionTemplate {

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
    // Matches SECKILL_ACTIVITY alone; passing null throws, because equals runs on the argument.
    return type.equals(ActivityType.SECKILL_ACTIVITY);
  }

}
