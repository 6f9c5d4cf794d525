/*
 * Gives the action template base a fixed template id and trigger id, and limits the action to
 * seckill activities.
 */
package com.brasanor.yundt.module.marketing.biz.action.seckill;

import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.ActivityType;
import com.brasanor.yundt.module.marketing.biz.action.AbstractActionTemplate;

/**
 * <p>
 * 订单取消回库存
 * </p>
 */
public class CancelReturnSeckillAction extends AbstractActionTemplate {

  @Override
  protected long getActionTemplateId() {
    return 1196947028210576508L;
  }

  @Override
  protected long getTriggerId() {
    return 1197327007524023363L;
  }

  @Override
  public boolean support(ActivityType type) {
    // Calls equals on the argument, so a null type throws instead of returning false.
    return type.equals(ActivityType.SECKILL_ACTIVITY);
  }
}
