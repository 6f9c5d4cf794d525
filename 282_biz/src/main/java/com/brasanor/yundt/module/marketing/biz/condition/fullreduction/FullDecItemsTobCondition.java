/*
 * Applies the parent's item-scope conversion to three TOB activity types.
 * FULL_PRESENT_TOB_ACTIVITY takes the ReturnGiftActivityDto path, and the other two are cast to
 * FullReductionActivityDto.
 */
package com.brasanor.yundt.module.marketing.biz.condition.fullreduction;

import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.ActivityType;

public class FullDecItemsTobCondition extends FullDecItemsCondition {

    @Override
    public boolean support(ActivityType type) {
        return ActivityType.FULL_PRESENT_TOB_ACTIVITY.equals(type) || ActivityType.OVERALL_REDUCTION_TOB_ACTIVITY.equals(type) || ActivityType.FULL_DISCOUNT_TOB_ACTIVITY.equals(type);
    }
}
