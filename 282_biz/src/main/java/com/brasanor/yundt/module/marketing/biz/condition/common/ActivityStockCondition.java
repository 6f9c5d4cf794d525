/*
 * A stock condition for six activity types that carries no data. parse leaves the DTO untouched,
 * and convertToCondition returns the base request from getConditionReqDto unchanged, so only the
 * template and rule ids returned here set it apart from the other templates.
 */
package com.brasanor.yundt.module.marketing.biz.condition.common;

import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ConditionReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.ActivityType;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ConditionRespDto;
import com.brasanor.yundt.module.marketing.api.common.BaseActivityTobDto;
import com.brasanor.yundt.module.marketing.biz.condition.AbstractBaseTemplate;

public class ActivityStockCondition extends AbstractBaseTemplate {


    /**
     * Nothing is read back into the DTO, since the condition stores no parameters.
     */
    @Override
    protected <T extends BaseActivityTobDto> void parse(ConditionRespDto conditionRespDto, T t) {
    }

    @Override
    public long getConditionTemplateId() {
        return 1196944771412880294L;
    }

    @Override
    public long getRuleId() {
        return 1196945569812278430L;
    }

    @Override
    public boolean support(ActivityType type) {
        // Any type outside these six, including null, yields false, because each check calls
        // equals on an enum constant.
        return ActivityType.FULL_PRESENT_TOB_ACTIVITY.equals(type) ||
                ActivityType.OVERALL_REDUCTION_TOB_ACTIVITY.equals(type) ||
                ActivityType.FULL_DISCOUNT_TOB_ACTIVITY.equals(type) ||
                ActivityType.TIME_DISCOUNT_TOB_ACTIVITY.equals(type)||
                ActivityType.EXCHANGE_ACTIVITY.equals(type) || ActivityType.COMBINATION_ACTIVITY.equals(type);
    }

    @Override
    public <T extends BaseActivityTobDto> ConditionReqDto convertToCondition(T t) {
        // the condition carries no parameters of its own
        ConditionReqDto conditionReqDto = getConditionReqDto();


        return conditionReqDto;
    }

}
