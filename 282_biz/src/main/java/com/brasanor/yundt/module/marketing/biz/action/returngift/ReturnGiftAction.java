/*
 * Ties the shared action template to one fixed action-template id and one fixed trigger id, and
 * applies it to three full-purchase activity types.
 */
package com.brasanor.yundt.module.marketing.biz.action.returngift;

import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.ActivityType;
import com.brasanor.yundt.module.marketing.biz.action.AbstractActionTemplate;

/**
 * <p>
 * 满赠买事件
 * </p>
 */
public class ReturnGiftAction extends AbstractActionTemplate {

  @Override
  protected long getActionTemplateId() {
    return 1196947028210576507L;
  }

  @Override
  protected long getTriggerId() {
    return 1197327007524023359L;
  }

  @Override
  public boolean support(ActivityType type) {
    // The enum is compared with equals on the argument, so a null type throws
    // NullPointerException; every other type yields false.
    return type.equals(ActivityType.FULL_PRESENT_ACTIVITY)
        || type.equals(ActivityType.FULL_RETURNING_ACTIVITY)
        || type.equals(ActivityType.FULL_DISCOUNT_TOB_ACTIVITY);
  }

}
