/*
 * A condition template for group activities whose condition carries no values of its own.
 * convertToCondition sends an empty JSON object as params, and parse leaves the activity DTO
 * untouched. The class supplies only its template id, a rule id of zero and support for
 * GROUP_ACTIVITY, and takes the request object from the base template.
 */
package com.brasanor.yundt.module.marketing.biz.condition.group;

import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ConditionReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.ActivityType;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ConditionRespDto;
import com.brasanor.yundt.module.marketing.api.common.BaseActivityTobDto;
import com.brasanor.yundt.module.marketing.biz.condition.AbstractBaseTemplate;
import com.brasanor.yundt.module.marketing.biz.constant.GroupActivityConstant;

/**
 * @description:成团参与状态
 **/
public class GroupJoinStatusCondition extends AbstractBaseTemplate {
    @Override
    protected <T extends BaseActivityTobDto> void parse(ConditionRespDto conditionRespDto, T activityTobDto) {

    }

    @Override
    public long getConditionTemplateId() {
        return GroupActivityConstant.GROUP_JOIN_STATUS_CONDITION;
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
        ConditionReqDto conditionReqDto = getConditionReqDto();
        // The literal empty object means the condition has no keys for parse to read back.
        conditionReqDto.setConditionParams("{}");
        return conditionReqDto;
    }
}
