/*
 * Matches only SECKILL_ACTIVITY, reusing GroupActivityCancelReturnStockAction's template id with
 * its own trigger id.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.agg.action.seckill;

import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.ActivityType;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.agg.action.AbstractActionTemplate;

public class CancelReturnSeckillAction extends AbstractActionTemplate {
    @Override
    protected long getActionTemplateId() {
        return 1196947028210576508L;
    }

    @Override
    protected long getTriggerId() {
        // Differs from the group variant's trigger id, which is how the two otherwise matching
        // template ids are told apart.
        return 1197327007524023363L;
    }

    @Override
    public boolean support(ActivityType type) {
        return type.equals(ActivityType.SECKILL_ACTIVITY);
    }
}
