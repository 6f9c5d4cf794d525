/*
 * Applies FullReduceCondition's rule conversion and validation unchanged to
 * OVERALL_REDUCTION_TOB_ACTIVITY only, so that activity's DTO must be a FullReductionActivityDto.
 */
package com.brasanor.yundt.module.marketing.biz.condition.fullreduction;

import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.ActivityType;

public class FullReduceTobCondition extends FullReduceCondition{
    @Override
    public boolean support(ActivityType type) {
        return ActivityType.OVERALL_REDUCTION_TOB_ACTIVITY.equals(type);
    }
}
