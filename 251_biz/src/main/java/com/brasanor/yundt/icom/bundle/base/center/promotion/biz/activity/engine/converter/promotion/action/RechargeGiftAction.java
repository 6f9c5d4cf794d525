/*
 * Action template supporting only deposit-present activities, with trigger id zero; ActionFactory
 * also pairs these activities with the return-point template.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.engine.converter.promotion.action;

import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.ActivityType;

/**
 * 随单充值码
 */
public class RechargeGiftAction extends AbstractActionTemplate {
    @Override
    protected long getActionTemplateId() {
        return 1196947028210576496L;
    }

    @Override
    protected long getTriggerId() {
        return 0L;
    }

    @Override
    public boolean support(ActivityType type) {
        // Comparing from the constant side makes a null type return false.
        return ActivityType.DEPOSIT_PRESENT_ACTIVITY.equals(type);
    }

}
