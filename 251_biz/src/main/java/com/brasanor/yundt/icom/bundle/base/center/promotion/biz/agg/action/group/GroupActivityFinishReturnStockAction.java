/*
 * Matches only GROUP_ACTIVITY and reports the trigger id that GroupActivityFinishAction also
 * returns, with a template id of its own.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.agg.action.group;

import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.ActivityType;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.agg.action.AbstractActionTemplate;

public class GroupActivityFinishReturnStockAction extends AbstractActionTemplate {
    @Override
    protected long getActionTemplateId() {
        // FinishReturnSeckillStockAction returns this same template id, with a different trigger
        // id and supported type.
        return 1196947028210576509L;
    }

    @Override
    protected long getTriggerId() {
        return 1197327007524023347L;
    }

    @Override
    public boolean support(ActivityType type) {
        return type.equals(ActivityType.GROUP_ACTIVITY);
    }
}
