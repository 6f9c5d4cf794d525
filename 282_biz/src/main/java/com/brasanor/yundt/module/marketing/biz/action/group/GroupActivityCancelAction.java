/*
 * Action template accepted only for GROUP_ACTIVITY. It shares its trigger ID with
 * GroupActivityCancelReturnStockAction, so the two requests carry the same trigger but different
 * template IDs.
 */
package com.brasanor.yundt.module.marketing.biz.action.group;

import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.ActivityType;
import com.brasanor.yundt.module.marketing.biz.action.AbstractActionTemplate;

public class GroupActivityCancelAction extends AbstractActionTemplate {
    @Override
    protected long getActionTemplateId() {
        return 1196947028210576504L;
    }

    @Override
    protected long getTriggerId() {
        return 1197327007524023350L;
    }

    @Override
    public boolean support(ActivityType type) {
        // The type must not be null, since equals is called on it.
        return type.equals(ActivityType.GROUP_ACTIVITY);
    }
}
