/*
 * Action template for GROUP_ACTIVITY alone. It returns the same template ID as EmptyAction, so the
 * two requests differ only in trigger ID.
 */
package com.brasanor.yundt.module.marketing.biz.action.group;

import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.ActivityType;
import com.brasanor.yundt.module.marketing.biz.action.AbstractActionTemplate;

public class GroupActivityViewAction extends AbstractActionTemplate {
    @Override
    protected long getActionTemplateId() {
        return 1196947028210576492L;
    }

    @Override
    protected long getTriggerId() {
        return 1197327007524023349L;
    }

    @Override
    public boolean support(ActivityType type) {
        // The type must not be null, since equals is called on it.
        return type.equals(ActivityType.GROUP_ACTIVITY);
    }
}
