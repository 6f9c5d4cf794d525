/*
 * Saves a group activity's effective term into a condition's JSON parameters and restores it from
 * them. convertToCondition reads getGroupEffectiveTime and writes it under the key
 * "GroupEffectiveTermCondition.effectiveTerm". parse reads the same key back as an Integer and
 * sets it on the activity, so both methods must use the identical key string. Only GROUP_ACTIVITY
 * is supported, and the rule id is 0.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.agg.condition.group;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ConditionReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.ActivityType;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ConditionRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.common.BaseActivityDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.request.group.GroupActivityDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.agg.condition.AbstractBaseTemplate;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.agg.constant.GroupActivityConstant;
import com.google.common.collect.Maps;

import java.util.Map;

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
    public boolean support(ActivityType activityType) {
        return ActivityType.GROUP_ACTIVITY.equals(activityType);
    }

    @Override
    public <T extends BaseActivityDto> ConditionReqDto convertToCondition(T activityDto) {
        // The cast relies on the caller passing a GroupActivityDto, which matches support
        // admitting only GROUP_ACTIVITY; any other subtype throws ClassCastException here.
        GroupActivityDto groupActivityDto = (GroupActivityDto) activityDto;
        ConditionReqDto conditionReqDto = getConditionReqDto();
        Map<String, Object> conditionParam = Maps.newHashMap();
        conditionParam.put("GroupEffectiveTermCondition.effectiveTerm", groupActivityDto.getGroupEffectiveTime());
        // With fastjson's default settings a null effective time is left out, giving "{}" rather
        // than an entry holding null.
        conditionReqDto.setConditionParams(JSON.toJSONString(conditionParam));
        return conditionReqDto;
    }

    @Override
    protected <T extends BaseActivityDto> void parse(ConditionRespDto conditionRespDto, T activityDto) {
        GroupActivityDto groupActivityDto = (GroupActivityDto) activityDto;
        String conditionParams = conditionRespDto.getConditionParams();
        JSONObject jsonObject = JSON.parseObject(conditionParams);
        // getInteger returns null when the key is absent, so a missing term sets the activity's
        // effective time to null.
        Integer effectiveTerm = jsonObject.getInteger("GroupEffectiveTermCondition.effectiveTerm");
        groupActivityDto.setGroupEffectiveTime(effectiveTerm);
    }
}
