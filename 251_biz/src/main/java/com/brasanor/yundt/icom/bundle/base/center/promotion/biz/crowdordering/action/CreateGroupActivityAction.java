/*
 * Engine action for creating a group-buy activity. It performs no work and always returns true, so
 * the engine treats the step as successful. It exists so the action can be configured like the
 * other group-buy actions.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.crowdordering.action;

import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response.ActionTemplateRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ActionRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.EngineParams;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.engine.core.ActionTemplate;

import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 创建拼团活动动作，不做处理，直接返回成功
 *
 */
public class CreateGroupActivityAction  extends ActionTemplate {
    private static final Logger logger = LoggerFactory.getLogger(CreateGroupActivityAction.class);


    @Override
    public <T extends EngineParams> boolean execute(ActionTemplateRespDto actionTemplateRespDto, ActionRespDto actionRespDto, T params, Map<String, ?> activityParams) {
        // Nothing in params or activityParams is read or changed.
        return true;
    }
}
