/*
 * Action template for FULL_REDUCTION_ACTIVITY only, returning 0 for both the template ID and the
 * trigger ID.
 */
package com.brasanor.yundt.module.marketing.biz.action.fullreduction;

import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.ActivityType;
import com.brasanor.yundt.module.marketing.biz.action.AbstractActionTemplate;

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
    public boolean support(ActivityType type) {
        // Calls equals on the argument, so type must not be null.
        return type.equals(ActivityType.FULL_REDUCTION_ACTIVITY);
    }
}
