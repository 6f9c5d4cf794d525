/*
 * Defines one activity action as a template ID, a trigger ID and an activity-type test. Subclasses
 * supply the three values, and getActionReqDto packs them into a new request on each call.
 */
package com.brasanor.yundt.module.marketing.biz.action;

import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ActionReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.ActivityType;

/**
 * 类描述：活动动作模板
 */
public abstract class AbstractActionTemplate {
    protected abstract long getActionTemplateId();

    protected abstract long getTriggerId();

    public abstract boolean support(ActivityType type);

    public ActionReqDto getActionReqDto() {
        ActionReqDto action = new ActionReqDto();

        // Params are always the empty JSON object, so only the two IDs differ between templates.
        action.setActionParams("{}");
        action.setActionTemplateId(getActionTemplateId());
        action.setTriggerId(getTriggerId());
        return action;
    }
}
