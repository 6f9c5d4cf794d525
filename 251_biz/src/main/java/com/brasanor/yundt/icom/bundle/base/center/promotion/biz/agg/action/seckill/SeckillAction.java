/*
 * Matches only the seckill activity type and returns zero for both ids, like FullReductionAction.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.agg.action.seckill;

import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.ActivityType;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.agg.action.AbstractActionTemplate;

public class SeckillAction extends AbstractActionTemplate {
    @Override
    protected long getActionTemplateId() {
        return 0;
    }

    @Override
    protected long getTriggerId() {
        return 0;
    }

    @Override
    public boolean support(ActivityType activityType) {
        // A null type throws NullPointerException rather than yielding false.
        return activityType.equals(ActivityType.SECKILL_ACTIVITY);
    }
}
