/*
 * Condition template for group activities that stores no parameters. support accepts only
 * GROUP_ACTIVITY. convertToCondition fills the request from the base class with an empty JSON
 * object as its parameters, and parse leaves the activity untouched, so reading it back restores
 * nothing. The template id comes from GroupActivityConstant and the rule id is 0.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.agg.condition.group;

import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ConditionReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.ActivityType;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ConditionRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.common.BaseActivityDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.agg.condition.AbstractBaseTemplate;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.agg.constant.GroupActivityConstant;

public class CountActivityDiscountCondition extends AbstractBaseTemplate {

    /**
     * Empty because the stored parameters hold no fields to copy back onto the activity.
     */
    @Override
    protected <T extends BaseActivityDto> void parse(ConditionRespDto conditionRespDto, T activityDto) {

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
    public boolean support(ActivityType activityType) {
        return ActivityType.GROUP_ACTIVITY.equals(activityType);
    }

    /**
     * The activity argument is never read, so every activity yields the same "{}" parameters.
     */
    @Override
    public <T extends BaseActivityDto> ConditionReqDto convertToCondition(T t) {
        ConditionReqDto conditionReqDto = getConditionReqDto();
        conditionReqDto.setConditionParams("{}");
        return conditionReqDto;
    }
}
