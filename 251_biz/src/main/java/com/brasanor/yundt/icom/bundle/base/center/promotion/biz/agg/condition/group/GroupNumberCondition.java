/*
 * Saves a group activity's group size and over-number display flag into a condition's JSON
 * parameters and restores them. convertToCondition writes getGroupNumber under
 * "GroupNumberCondition.number" and getOverNumberShow under "GroupNumberCondition.show". parse
 * reads those keys back as Integer and Boolean and sets them on the activity, so the key strings
 * in both methods must stay in step. Only GROUP_ACTIVITY is supported and the rule id is 0.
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

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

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
    public boolean support(ActivityType activityType) {
        return ActivityType.GROUP_ACTIVITY.equals(activityType);
    }

    @Override
    public <T extends BaseActivityDto> ConditionReqDto convertToCondition(T activityDto) {
        // The cast relies on callers passing a GroupActivityDto, as support admits only group
        // activities.
        GroupActivityDto groupActivityDto = (GroupActivityDto) activityDto;
        ConditionReqDto conditionReqDto = getConditionReqDto();
        Map<String, Object> conditionParam = Maps.newHashMap();
        conditionParam.put("GroupNumberCondition.number", groupActivityDto.getGroupNumber());
        conditionParam.put("GroupNumberCondition.show", groupActivityDto.getOverNumberShow());
        // For a group of 3 with the flag true, the parameters become
        // {"GroupNumberCondition.number":3,"GroupNumberCondition.show":true}, though HashMap order
        // may differ.
        conditionReqDto.setConditionParams(JSON.toJSONString(conditionParam));
        return conditionReqDto;
    }

    @Override
    public <T extends BaseActivityDto> void parse(ConditionRespDto conditionRespDto, T activityDto) {
        GroupActivityDto groupActivityDto = (GroupActivityDto) activityDto;
        JSONObject jsonObject = JSON.parseObject(conditionRespDto.getConditionParams());
        // Absent keys come back as null, so the activity's fields are overwritten with null rather
        // than left as they were.
        Integer groupNumber = jsonObject.getInteger("GroupNumberCondition.number");
        Boolean overNumberShow = jsonObject.getBoolean("GroupNumberCondition.show");
        groupActivityDto.setOverNumberShow(overNumberShow);
        groupActivityDto.setGroupNumber(groupNumber);
    }
}
