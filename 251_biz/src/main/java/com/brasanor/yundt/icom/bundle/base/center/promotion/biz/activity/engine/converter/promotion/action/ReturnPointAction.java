/*
 * Action template with trigger id zero supporting full-returning and deposit-present activities,
 * so both types get a points action from ActionFactory.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.engine.converter.promotion.action;

import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.ActivityType;

/**
 * 订单合计返积分
 */
public class ReturnPointAction extends AbstractActionTemplate {
    @Override
    protected long getActionTemplateId() {
        return 1196947028210576494L;
    }

    @Override
    protected long getTriggerId() {
        return 0L;
    }

    @Override
    public boolean support(ActivityType type) {
        // Constant-side equals makes a null type return false rather than throw.
        return ActivityType.FULL_RETURNING_ACTIVITY.equals(type) || ActivityType.DEPOSIT_PRESENT_ACTIVITY.equals(type);
    }
}
