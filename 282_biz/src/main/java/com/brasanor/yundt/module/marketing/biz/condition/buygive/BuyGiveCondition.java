/*
 * Implements the condition template hooks with constant results: parse leaves the activity DTO
 * untouched, both IDs are zero, support rejects every activity type, and convertToCondition
 * returns the base template's request.
 */
package com.brasanor.yundt.module.marketing.biz.condition.buygive;

import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ConditionReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.ActivityType;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ConditionRespDto;
import com.brasanor.yundt.module.marketing.api.common.BaseActivityTobDto;
import com.brasanor.yundt.module.marketing.biz.condition.AbstractBaseTemplate;

public class BuyGiveCondition extends AbstractBaseTemplate{

    @Override
    protected <T extends BaseActivityTobDto> void parse(ConditionRespDto conditionRespDto, T baseActivityTobDto) {

    }

    @Override
    public long getConditionTemplateId() {
        return 0;
    }

    @Override
    public long getRuleId() {
        return 0;
    }

    @Override
    public boolean support(ActivityType activityType) {
        return false;
    }

    @Override
    public <T extends BaseActivityTobDto> ConditionReqDto convertToCondition(T baseActivityTobDto) {
        // Nothing from the activity DTO is written into the request here, so its content is
        // whatever getConditionReqDto supplies.
        return this.getConditionReqDto();
    }
}
