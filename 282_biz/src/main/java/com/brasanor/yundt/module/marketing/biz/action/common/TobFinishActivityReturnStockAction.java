/*
 * Action template with trigger ID 1. It accepts the same six activity types as
 * TobCancelJoinActivityStockAction but has its own template ID, so ActionFactory returns both
 * together for those types.
 */
package com.brasanor.yundt.module.marketing.biz.action.common;

import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.ActivityType;
import com.brasanor.yundt.module.marketing.biz.action.AbstractActionTemplate;

public class TobFinishActivityReturnStockAction extends AbstractActionTemplate {
    @Override
    protected long getActionTemplateId() {
        return 1196947028210576511L;
    }

    @Override
    protected long getTriggerId() {
        return 1;
    }

    @Override
    public boolean support(ActivityType type) {
        // A null type yields false here rather than an exception, because equals is called on the
        // constants and not on the argument.
        return  ActivityType.FULL_PRESENT_TOB_ACTIVITY.equals(type)
            ||  ActivityType.OVERALL_REDUCTION_TOB_ACTIVITY.equals(type)
            ||  ActivityType.FULL_DISCOUNT_TOB_ACTIVITY.equals(type)
            ||  ActivityType.SECKILL_TOB_ACTIVITY.equals(type)
            ||  ActivityType.TIME_DISCOUNT_TOB_ACTIVITY.equals(type)
            ||  ActivityType.EXCHANGE_ACTIVITY.equals(type);
    }
}
