/*
 * Action template with trigger id zero supporting only full-present activities, which
 * ActionFactory combines with the coupon template for that type.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.engine.converter.promotion.action;

import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.ActivityType;

/**
 * 订单合计赠品
 */
public class ReturnGiftAction extends AbstractActionTemplate {
    @Override
    protected long getActionTemplateId() {
        return 1196947028210576497L;
    }

    @Override
    protected long getTriggerId() {
        return 0L;
    }

    @Override
    public boolean support(ActivityType type) {
        // A null type returns false.
        return ActivityType.FULL_PRESENT_ACTIVITY.equals(type);
    }

}
