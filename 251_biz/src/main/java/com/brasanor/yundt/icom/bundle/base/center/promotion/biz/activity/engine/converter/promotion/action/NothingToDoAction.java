/*
 * Action template supporting every activity type with trigger id zero, so it appears in each list
 * ActionFactory returns beside the join action.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.engine.converter.promotion.action;

import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.ActivityType;

/**
 * 什么都不干
 */
public class NothingToDoAction extends AbstractActionTemplate {

    @Override
    protected long getActionTemplateId() {
        return 1196947028210576492L;
    }

    @Override
    protected long getTriggerId() {
        return 0L;
    }

    @Override
    public boolean support(ActivityType type) {
        return true;
    }
}
