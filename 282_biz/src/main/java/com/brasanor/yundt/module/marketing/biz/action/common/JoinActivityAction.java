/*
 * Action template that accepts every activity type, so ActionFactory includes it for any type. Its
 * request carries trigger ID 0 and a template ID of its own.
 */
package com.brasanor.yundt.module.marketing.biz.action.common;

import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.ActivityType;
import com.brasanor.yundt.module.marketing.biz.action.AbstractActionTemplate;

public class JoinActivityAction extends AbstractActionTemplate {
    @Override
    protected long getActionTemplateId() {
        return 1196947028210576493L;
    }

    @Override
    protected long getTriggerId() {
        return 0;
    }

    @Override
    public boolean support(ActivityType type) {
        return true;
    }
}
