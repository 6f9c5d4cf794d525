/*
 * Reports fixed ids for the group activity type; support is true only for GROUP_ACTIVITY and
 * throws on a null type, since equals is called on it.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.agg.action.group;

import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.ActivityType;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.agg.action.AbstractActionTemplate;

public class GroupActivityFinishAction extends AbstractActionTemplate {
    @Override
    protected long getActionTemplateId() {
        return 1196947028210576502L;
    }

    @Override
    protected long getTriggerId() {
        // GroupActivityFinishReturnStockAction returns this trigger id too.
        return 1197327007524023347L;
    }

    @Override
    public boolean support(ActivityType type) {
        return type.equals(ActivityType.GROUP_ACTIVITY);
    }
}
