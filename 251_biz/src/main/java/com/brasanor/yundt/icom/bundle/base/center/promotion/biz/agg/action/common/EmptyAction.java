/*
 * Supplies fixed ids for an action that accepts any activity type: support returns true without
 * reading its argument, so a null type also passes.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.agg.action.common;

import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.ActivityType;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.agg.action.AbstractActionTemplate;

public class EmptyAction extends AbstractActionTemplate{
    @Override
    protected long getActionTemplateId() {
        // GroupActivityViewAction returns this same template id, but pairs it with a nonzero
        // trigger.
        return 1196947028210576492L;
    }

    @Override
    protected long getTriggerId() {
        return 0;
    }

    @Override
    public boolean support(ActivityType activityType) {
        return true;
    }
}
