/*
 * Supplies the action template base with a fixed template id and trigger id, and accepts only the
 * seckill activity type.
 */
package com.brasanor.yundt.module.marketing.biz.action.seckill;

import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.ActivityType;
import com.brasanor.yundt.module.marketing.biz.action.AbstractActionTemplate;

/**
 * <p>
 * 解析订单信息,修改流水记录状态
 * </p>
 */
public class JoinLogSeckillAction extends AbstractActionTemplate {

  @Override
  protected long getActionTemplateId() {
    return 1196947028210576493L;
  }

  @Override
  protected long getTriggerId() {
    return 1197327007524023365L;
  }

  @Override
  public boolean support(ActivityType type) {
    // A null type throws NullPointerException here, since the call is made on the argument.
    return type.equals(ActivityType.SECKILL_ACTIVITY);
  }

}
