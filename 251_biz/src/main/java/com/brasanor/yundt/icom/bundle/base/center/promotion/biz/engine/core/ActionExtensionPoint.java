/*
 * Contract for an action the engine can run: given the action template, the configured action and
 * the engine parameters, execute reports success as a boolean.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.engine.core;

import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response.ActionTemplateRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ActionRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.EngineParams;

public interface ActionExtensionPoint {

    <T extends EngineParams> boolean execute(ActionTemplateRespDto actionTemplate, ActionRespDto actionDto, T params);
}
