/*
 * Pairs a template id with the trigger id that GroupActivityCancelAction also returns, and matches
 * GROUP_ACTIVITY alone.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.agg.action.group;

import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.ActivityType;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.agg.action.AbstractActionTemplate;

public class GroupActivityCancelReturnStockAction extends AbstractActionTemplate {
    @Override
    protected long getActionTemplateId() {
        // CancelReturnSeckillAction returns this same template id; the two differ in trigger id
        // and in the activity type they accept.
        return 1196947028210576508L;
    }

    @Override
    protected long getTriggerId() {
        return 1197327007524023350L;
    }

    @Override
    public boolean support(ActivityType type) {
        return type.equals(ActivityType.GROUP_ACTIVITY);
    }
}
