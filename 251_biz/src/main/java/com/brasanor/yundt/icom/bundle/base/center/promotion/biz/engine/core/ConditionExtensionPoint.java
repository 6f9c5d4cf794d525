/*
 * Contract for a condition check: given the condition template, the configured condition and the
 * engine parameters, execute returns whether the condition holds.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.engine.core;

import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response.ConditionTemplateRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ConditionRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.EngineParams;

public interface ConditionExtensionPoint {

    <T extends EngineParams> boolean execute(ConditionTemplateRespDto conditionTemplate, ConditionRespDto conditionDto, T params);
}
