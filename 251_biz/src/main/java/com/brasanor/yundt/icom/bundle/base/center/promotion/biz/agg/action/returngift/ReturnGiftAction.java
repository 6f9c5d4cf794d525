/*
 * Accepts two activity types, FULL_PRESENT_ACTIVITY and FULL_RETURNING_ACTIVITY, with a template
 * id and a trigger id that no other action here returns.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.agg.action.returngift;

import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.ActivityType;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.agg.action.AbstractActionTemplate;

public class ReturnGiftAction extends AbstractActionTemplate {
    @Override
    protected long getActionTemplateId() {
        return 1196947028210576507L;
    }

    @Override
    protected long getTriggerId() {
        return 1197327007524023359L;
    }

    @Override
    public boolean support(ActivityType type) {
        // The || short-circuits: FULL_PRESENT_ACTIVITY returns true after the first test,
        // FULL_RETURNING_ACTIVITY after the second, any other type false; a null type throws on
        // the first equals.
        return type.equals(ActivityType.FULL_PRESENT_ACTIVITY)
                ||
                type.equals(ActivityType.FULL_RETURNING_ACTIVITY);
    }
}
