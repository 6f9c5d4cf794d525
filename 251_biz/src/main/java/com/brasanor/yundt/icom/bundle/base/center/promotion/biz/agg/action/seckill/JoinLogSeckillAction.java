/*
 * Matches only SECKILL_ACTIVITY, reusing JoinActivityAction's template id but returning a nonzero
 * trigger id instead of zero.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.agg.action.seckill;

import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.ActivityType;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.agg.action.AbstractActionTemplate;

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
        // equals is called on the argument, so a null type throws.
        return type.equals(ActivityType.SECKILL_ACTIVITY);
    }
}
