/*
 * Stores a group activity's group size and its over-number show flag as two keys in the
 * condition's JSON params, and parse reads the same two keys back into the DTO. Both methods cast
 * to GroupActivityDto, so they rely on support admitting only GROUP_ACTIVITY. The key strings are
 * the only link between the two directions, so renaming one side leaves the matching field null
 * after a round trip.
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

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * @description: 成团人数
 **/
public class GroupNumberCondition extends AbstractBaseTemplate {

    private static Logger logger = LoggerFactory.getLogger(GroupNumberCondition.class);

    @Override
    public long getConditionTemplateId() {
        return GroupActivityConstant.CONDITION_GROUP_NUMBER_TP_ID;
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
        // fastjson's default serialization drops a null group number or show flag from the JSON,
        // so parse later finds that key missing.
        conditionParam.put("GroupNumberCondition.number", groupActivityDto.getGroupNumber());
        conditionParam.put("GroupNumberCondition.show", groupActivityDto.getOverNumberShow());
        conditionReqDto.setConditionParams(JSON.toJSONString(conditionParam));
        return conditionReqDto;
    }

    @Override
    public <T extends BaseActivityTobDto> void parse(ConditionRespDto conditionRespDto, T activityTobDto) {
        GroupActivityDto groupActivityDto = (GroupActivityDto) activityTobDto;
        JSONObject jsonObject = JSON.parseObject(conditionRespDto.getConditionParams());
        // fastjson's parseObject returns null for null params text, and the getInteger call then
        // throws NullPointerException.
        Integer groupNumber = jsonObject.getInteger("GroupNumberCondition.number");
        // getInteger and getBoolean return null for missing keys, so absent values overwrite the
        // DTO's fields with null instead of keeping them.
        Boolean overNumberShow = jsonObject.getBoolean("GroupNumberCondition.show");
        groupActivityDto.setOverNumberShow(overNumberShow);
        groupActivityDto.setGroupNumber(groupNumber);
    }
}
