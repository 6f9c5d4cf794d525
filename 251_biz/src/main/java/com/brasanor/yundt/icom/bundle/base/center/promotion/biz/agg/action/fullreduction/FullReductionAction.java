/*
 * Matches only the full-reduction activity type and returns zero for both the template id and the
 * trigger id, as SeckillAction does.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.agg.action.fullreduction;

import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.ActivityType;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.agg.action.AbstractActionTemplate;

public class FullReductionAction extends AbstractActionTemplate {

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
        // equals is called on the argument, so a null type throws NullPointerException instead of
        // returning false.
        return activityType.equals(ActivityType.FULL_REDUCTION_ACTIVITY);
    }
}
