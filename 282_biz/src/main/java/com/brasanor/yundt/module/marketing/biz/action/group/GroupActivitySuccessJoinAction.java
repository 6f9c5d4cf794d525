/*
 * Action template for GROUP_ACTIVITY alone. Its trigger ID differs from those of the other group
 * templates, and getActionReqDto copies both fixed IDs into the request.
 */
package com.brasanor.yundt.module.marketing.biz.action.group;

import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.ActivityType;
import com.brasanor.yundt.module.marketing.biz.action.AbstractActionTemplate;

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
        // The type must not be null, since equals is called on it.
        return type.equals(ActivityType.GROUP_ACTIVITY);
    }
}
