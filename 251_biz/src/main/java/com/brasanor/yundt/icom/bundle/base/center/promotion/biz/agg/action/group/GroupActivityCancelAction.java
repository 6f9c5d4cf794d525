/*
 * Binds one template id and one trigger id to the group activity type; support is true for
 * GROUP_ACTIVITY only.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.agg.action.group;

import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.ActivityType;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.agg.action.AbstractActionTemplate;

public class GroupActivityCancelAction extends AbstractActionTemplate {
    @Override
    protected long getActionTemplateId() {
        return 1196947028210576504L;
    }

    @Override
    protected long getTriggerId() {
        // GroupActivityCancelReturnStockAction returns this trigger id too, so the two classes
        // share a trigger and differ by template id.
        return 1197327007524023350L;
    }

    @Override
    public boolean support(ActivityType type) {
        return type.equals(ActivityType.GROUP_ACTIVITY);
    }
}
