/*
 * A condition template for group activities that carries no parameters of its own.
 * convertToCondition sends an empty JSON object as its params, and parse leaves the activity DTO
 * unchanged when a condition is read back. The request object comes from the base template, and
 * this class adds only its template id, a rule id of zero and the activity type it supports.
 */
package com.brasanor.yundt.module.marketing.biz.condition.group;

import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ConditionReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.ActivityType;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ConditionRespDto;
import com.brasanor.yundt.module.marketing.api.common.BaseActivityTobDto;
import com.brasanor.yundt.module.marketing.biz.condition.AbstractBaseTemplate;
import com.brasanor.yundt.module.marketing.biz.constant.GroupActivityConstant;

public class CountActivityDiscountCondition extends AbstractBaseTemplate {
    @Override
    protected <T extends BaseActivityTobDto> void parse(ConditionRespDto conditionRespDto, T activityTobDto) {

    }

    @Override
    public long getConditionTemplateId() {
        return GroupActivityConstant.COUNT_ACTIVITY_DISCOUNT_CONDITION_ID;
    }

    @Override
    public long getRuleId() {
        return 0;
    }

    @Override
    public boolean support(ActivityType type) {
        // Matches only GROUP_ACTIVITY; calling equals on the constant returns false for a null
        // type.
        return ActivityType.GROUP_ACTIVITY.equals(type);
    }

    @Override
    public <T extends BaseActivityTobDto> ConditionReqDto convertToCondition(T activityTobDto) {
        ConditionReqDto conditionReqDto = getConditionReqDto();
        conditionReqDto.setConditionParams("{}");
        return conditionReqDto;
    }
}
