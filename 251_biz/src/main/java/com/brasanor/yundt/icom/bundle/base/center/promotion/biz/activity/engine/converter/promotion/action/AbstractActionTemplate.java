package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.engine.converter.promotion.action;

import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ActionReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.ActivityType;

/**
 * Base for the action templates a promotion activity is built with. Each subclass supplies its
 * template id, its trigger id and the activity types it supports; getActionReqDto packs those ids
 * into a new request with empty JSON parameters "{}".
 */
public abstract class AbstractActionTemplate {

    protected abstract long getActionTemplateId();

    protected abstract long getTriggerId();

    public abstract boolean support(ActivityType type);

    public ActionReqDto getActionReqDto() {
        ActionReqDto action = new ActionReqDto();
        action.setActionParams("{}");
        action.setActionTemplateId(this.getActionTemplateId());
        action.setTriggerId(this.getTriggerId());
        return action;
    }
}
