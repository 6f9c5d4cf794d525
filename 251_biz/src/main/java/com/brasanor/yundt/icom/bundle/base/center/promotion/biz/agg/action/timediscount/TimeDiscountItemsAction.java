/*
 * Action template for time-discount activities: support accepts only that activity type, and the
 * template id and trigger id it reports are both 0.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.agg.action.timediscount;

import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.ActivityType;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.agg.action.AbstractActionTemplate;

public class TimeDiscountItemsAction extends AbstractActionTemplate {


    @Override
    public boolean support(ActivityType type) {
        // A null type throws NullPointerException here, because equals is called on it.
        return type.equals(ActivityType.TIME_DISCOUNT_ACTIVITY);
    }

    @Override
    protected long getActionTemplateId() {
        return 0;
    }

    @Override
    protected long getTriggerId() {
        return 0;
    }
}
