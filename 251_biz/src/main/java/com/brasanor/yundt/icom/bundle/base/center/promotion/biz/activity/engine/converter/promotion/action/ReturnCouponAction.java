/*
 * Action template with trigger id zero that supports three activity types: full-present,
 * full-returning and integral exchange.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.engine.converter.promotion.action;

import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.ActivityType;

/**
 * 订单合计返劵
 */
public class ReturnCouponAction extends AbstractActionTemplate {


    @Override
    protected long getActionTemplateId() {
        return 1196947028210576495L;
    }

    @Override
    protected long getTriggerId() {
        return 0L;
    }

    @Override
    public boolean support(ActivityType type) {
        // Null-tolerant: a null type matches none of the constants and returns false.
        return ActivityType.FULL_PRESENT_ACTIVITY.equals(type) ||
                ActivityType.FULL_RETURNING_ACTIVITY.equals(type) ||
                ActivityType.INTEGRAL_EXCHANGE_ACTIVITY.equals(type);
    }

}
