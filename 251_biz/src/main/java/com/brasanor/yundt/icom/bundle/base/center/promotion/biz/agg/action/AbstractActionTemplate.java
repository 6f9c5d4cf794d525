/*
 * Base for activity action templates. Each subclass supplies a template id and a trigger id and
 * reports which activity types it supports. getActionReqDto puts those two ids into a new action
 * request.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.agg.action;

import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ActionReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.ActivityType;

/**
 * 活动动作模板 :
 * 通过 动作数、动作模板ID 来保证 某种活动执行 固定的事情
 */
public abstract class AbstractActionTemplate {

    /**
     * 模板ID
     *
     * @return
     */
    protected abstract long getActionTemplateId();

    /**
     * 动作数
     * @return
     */
    protected abstract long getTriggerId();

    /**
     * 支持的活动配置元
     *
     * @return
     */
    public abstract boolean support(ActivityType type);

    /**
     * 返回动作模板示例
     * @return
     */
    public ActionReqDto getActionReqDto() {
        ActionReqDto action = new ActionReqDto();
        // Parameters start as an empty JSON object, so actions built by this method carry no
        // parameters of their own.
        action.setActionParams("{}");
        action.setActionTemplateId(getActionTemplateId());
        action.setTriggerId(getTriggerId());
        return action;
    }
}
