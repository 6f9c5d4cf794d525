/*
 * Carries a group activity's effective term in the condition's JSON params. convertToCondition
 * writes the DTO's group effective time under one key, and parse reads that same key back as an
 * Integer into the DTO, so the key string must match in both methods. Both methods cast the
 * incoming DTO to GroupActivityDto and throw ClassCastException for any other subtype, so callers
 * rely on support admitting only GROUP_ACTIVITY.
 */
package com.brasanor.yundt.module.marketing.biz.condition.group;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ConditionReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.ActivityType;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ConditionRespDto;
import com.brasanor.yundt.module.marketing.api.common.BaseActivityTobDto;
import com.brasanor.yundt.module.marketing.api.dto.request.group.GroupActivityDto;
import com.brasanor.yundt.module.marketing.biz.condition.AbstractBaseTemplate;
import com.brasanor.yundt.module.marketing.biz.constant.GroupActivityConstant;
import com.google.common.collect.Maps;

import java.util.Map;

/**
 * @description: 成团期限
 **/
public class GroupEffectiveTermCondition extends AbstractBaseTemplate {
    @Override
    public long getConditionTemplateId() {
        return GroupActivityConstant.CONDITION_GROUP_EFFECTIVE_TERM_TP_ID;
    }

    @Override
    public long getRuleId() {
        return 0;
    }

    @Override
    public boolean support(ActivityType type) {
        return ActivityType.GROUP_ACTIVITY.equals(type);
    }

    @Override
    public <T extends BaseActivityTobDto> ConditionReqDto convertToCondition(T activityTobDto) {
        GroupActivityDto groupActivityDto = (GroupActivityDto) activityTobDto;

        ConditionReqDto conditionReqDto = getConditionReqDto();

        Map<String, Object> conditionParam = Maps.newHashMap();

        // A null effective time stays in the map, but fastjson's default toJSONString omits null
        // values, so the key is then absent from the stored text.
        conditionParam.put("GroupEffectiveTermCondition.effectiveTerm", groupActivityDto.getGroupEffectiveTime());
        conditionReqDto.setConditionParams(JSON.toJSONString(conditionParam));
        return conditionReqDto;
    }

    @Override
    protected <T extends BaseActivityTobDto> void parse(ConditionRespDto conditionRespDto, T activityTobDto) {
        GroupActivityDto groupActivityDto = (GroupActivityDto) activityTobDto;
        JSONObject jsonObject = JSON.parseObject(conditionRespDto.getConditionParams());
        // getInteger returns null for a missing key, so the DTO's effective time is reset to null
        // rather than left as it was.
        Integer effectiveTerm = jsonObject.getInteger("GroupEffectiveTermCondition.effectiveTerm");
        groupActivityDto.setGroupEffectiveTime(effectiveTerm);
    }
}
