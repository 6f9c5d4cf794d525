/*
 * Matches only SECKILL_ACTIVITY, reusing GroupActivityFinishReturnStockAction's template id with a
 * distinct trigger id.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.agg.action.seckill;

import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.ActivityType;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.agg.action.AbstractActionTemplate;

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
        // A null type throws NullPointerException here.
        return type.equals(ActivityType.SECKILL_ACTIVITY);
    }
}
