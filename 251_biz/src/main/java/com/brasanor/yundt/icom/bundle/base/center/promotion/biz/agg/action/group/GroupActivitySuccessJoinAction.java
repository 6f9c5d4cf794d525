/*
 * Reports a template id and a trigger id that no other action in these files returns, and accepts
 * only the GROUP_ACTIVITY type.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.agg.action.group;

import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.ActivityType;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.agg.action.AbstractActionTemplate;

public class GroupActivitySuccessJoinAction extends AbstractActionTemplate {
    @Override
    protected long getActionTemplateId() {
        return 1196947028210576505L;
    }

    @Override
    protected long getTriggerId() {
        return 1197327007524023356L;
    }

    @Override
    public boolean support(ActivityType type) {
        // equals is called on the argument, so callers must pass a non-null type.
        return type.equals(ActivityType.GROUP_ACTIVITY);
    }
}
