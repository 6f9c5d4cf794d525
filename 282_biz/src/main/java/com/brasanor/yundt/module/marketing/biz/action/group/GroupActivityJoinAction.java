/*
 * Action template for GROUP_ACTIVITY alone. getActionReqDto fills its request with the fixed
 * template ID and trigger ID returned below.
 */
package com.brasanor.yundt.module.marketing.biz.action.group;

import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.ActivityType;
import com.brasanor.yundt.module.marketing.biz.action.AbstractActionTemplate;

public class GroupActivityJoinAction extends AbstractActionTemplate {
    @Override
    protected long getActionTemplateId() {
        return 1196947028210576503L;
    }

    @Override
    protected long getTriggerId() {
        return 1197327007524023348L;
    }

    @Override
    public boolean support(ActivityType type) {
        // The type must not be null, since equals is called on it.
        return type.equals(ActivityType.GROUP_ACTIVITY);
    }
}
