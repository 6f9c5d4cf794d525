/*
 * Action template that supports every activity type, with trigger id zero; ActionFactory therefore
 * includes it in every returned list.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.engine.converter.promotion.action;

import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.ActivityType;

/**
 * 参与活动
 */
public class JoinActivityAction extends AbstractActionTemplate {

    @Override
    protected long getActionTemplateId() {
        return 1196947028210576493L;
    }

    @Override
    protected long getTriggerId() {
        return 0L;
    }

    @Override
    public boolean support(ActivityType type) {
        // Accepts any type, including null.
        return true;
    }

}
