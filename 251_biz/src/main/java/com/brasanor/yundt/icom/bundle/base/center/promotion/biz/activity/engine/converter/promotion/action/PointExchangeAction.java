/*
 * Action template used only for integral exchange activities, the one template here with a nonzero
 * trigger id.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.engine.converter.promotion.action;

import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.ActivityType;

/**
 * 积分兑换
 */
public class PointExchangeAction extends AbstractActionTemplate {

    @Override
    protected long getActionTemplateId() {
        return 1196947028210577498L;
    }

    @Override
    protected long getTriggerId() {
        return 1197154705989636224L;
    }

    @Override
    public boolean support(ActivityType type) {
        // Calls equals on the argument, so a null type throws NullPointerException here.
        return type.equals(ActivityType.INTEGRAL_EXCHANGE_ACTIVITY);
    }


}
