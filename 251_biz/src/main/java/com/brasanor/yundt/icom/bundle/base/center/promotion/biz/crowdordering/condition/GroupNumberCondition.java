/*
 * Reads the configured team size and stores it in the params' extends-attribute map as
 * activity_group_num, creating the map when absent. When the params name an existing team through
 * activity_group_id, it also stores that team's remaining places, fetched from the cache service,
 * as activity_group_remain_num. An absent parameter definition raises an engine configuration
 * error. Otherwise the condition passes.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.crowdordering.condition;

import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ConditionRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exception.ProBizException;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exception.ProExceptionCode;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.EngineParams;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.Param;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.TemplateDefine;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.crowdordering.service.ICacheGroupService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.engine.core.ConditionTemplate;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Resource;

/**
 * 成团人数
 */
public class GroupNumberCondition extends ConditionTemplate {

    private static final String CONFIG_PARAM_KEY_NUMBER = "GroupNumberCondition.number";

    private static final String CONFIG_PARAM_KEY_SHOW = "GroupNumberCondition.show";

    @Resource
    private ICacheGroupService cacheGroupService;

    @Override
    public <T extends EngineParams> boolean execute(TemplateDefine define, ConditionRespDto conditionRespDto, T params, Map<String, ?> configParams) {
        Param param = define.getParam(CONFIG_PARAM_KEY_NUMBER);
        if (null == param) {
            throw new ProBizException(ProExceptionCode.ENGINE_CONFIG_ERR.format("成团人数限制未配置"));
        }
        int number = converter(configParams.get(CONFIG_PARAM_KEY_NUMBER), param, define.getLoadClass());
        if (params.getExtendsAttribute() == null) {
            params.setExtendsAttribute(new HashMap<>());
        }
        // Read before the put below. Whether this id is present decides whether remaining places
        // are looked up.
        Object activityGroupIdObject = params.getExtendsAttribute().get("activity_group_id");
        // The size is written on every run, whether a team is being opened or joined.
        params.getExtendsAttribute().put("activity_group_num", number);
        // 剩余人数
        if (activityGroupIdObject != null) {
            // The team id is passed to the cache service as a string, whatever type was stored in
            // the map.
            params.getExtendsAttribute().put("activity_group_remain_num",
                    cacheGroupService.getRemainJoinNum(activityGroupIdObject.toString()));
        }
        return true;
    }
}
