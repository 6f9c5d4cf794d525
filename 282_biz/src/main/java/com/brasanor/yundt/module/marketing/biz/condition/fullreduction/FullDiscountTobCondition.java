/*
 * Reuses FullReduceCondition's rule conversion and validation unchanged but claims only
 * FULL_DISCOUNT_TOB_ACTIVITY, so its DTO must be a FullReductionActivityDto.
 */
package com.brasanor.yundt.module.marketing.biz.condition.fullreduction;

import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.ActivityType;

public class FullDiscountTobCondition extends FullReduceCondition {

	@Override
	public boolean support(ActivityType type) {
		return ActivityType.FULL_DISCOUNT_TOB_ACTIVITY.equals(type);
	}
 
}
