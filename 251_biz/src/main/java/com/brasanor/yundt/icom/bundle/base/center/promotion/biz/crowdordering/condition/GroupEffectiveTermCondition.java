/*
 * Reads the team effective term configured for this template and stores it in the params'
 * extends-attribute map under effective_term. The map is created when absent. An absent parameter
 * definition is treated as an engine configuration error. Otherwise the condition always passes.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.crowdordering.condition;

import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ConditionRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exception.ProBizException;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exception.ProExceptionCode;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.EngineParams;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.Param;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.TemplateDefine;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.engine.core.ConditionTemplate;

import java.util.HashMap;
import java.util.Map;

/**
 * 拼团有效期
 */
public class GroupEffectiveTermCondition extends ConditionTemplate {

    private static final String CONFIG_PARAM_KEY_ECCECTIVE_TERM = "GroupEffectiveTermCondition.effectiveTerm";

    @Override
    public <T extends EngineParams> boolean execute(TemplateDefine define, ConditionRespDto conditionRespDto, T params, Map<String, ?> configParams) {
        Param param = define.getParam(CONFIG_PARAM_KEY_ECCECTIVE_TERM);
        if (null == param) {
            throw new ProBizException(ProExceptionCode.ENGINE_CONFIG_ERR.format("拼团有效期未配置"));
        }
        // The converted configuration value is unboxed into an int before it is stored.
        int effectiveTerm = converter(configParams.get(CONFIG_PARAM_KEY_ECCECTIVE_TERM), param, define.getLoadClass());
        if (params.getExtendsAttribute() == null) {
            // Created on demand so that the put below never works on a null map.
            params.setExtendsAttribute(new HashMap<>(16));
        }
        params.getExtendsAttribute().put("effective_term", effectiveTerm);
        return true;
    }
}
