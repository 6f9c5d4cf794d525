/*
 * Plugs fixed action-template and trigger ids into the action template base for seckill activities
 * only.
 */
package com.brasanor.yundt.module.marketing.biz.action.seckill;

import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.ActivityType;
import com.brasanor.yundt.module.marketing.biz.action.AbstractActionTemplate;

/**
 * <p>
 * 订单关闭(完成)回库存
 * </p>
 */
public class FinishReturnSeckillStockAction extends AbstractActionTemplate {

  @Override
  protected long getActionTemplateId() {
    return 1196947028210576509L;
  }

  @Override
  protected long getTriggerId() {
    return 1197327007524023364L;
  }

  @Override
  public boolean support(ActivityType type) {
    // Only SECKILL_ACTIVITY matches; a null type throws because equals is called on it.
    return type.equals(ActivityType.SECKILL_ACTIVITY);
  }
}
