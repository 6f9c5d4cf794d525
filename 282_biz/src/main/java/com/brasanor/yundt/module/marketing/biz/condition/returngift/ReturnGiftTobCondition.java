/*
 * Reuses all of the full-gift parsing and conversion, and only changes the supported activity type
 * to the B-side full-present activity.
 */
package com.brasanor.yundt.module.marketing.biz.condition.returngift;

import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.ActivityType;

/**
 * 满赠模版
 * 
 */
public class ReturnGiftTobCondition extends ReturnGiftCondition {

	@Override
	public boolean support(ActivityType type) {
		// 满赠B端模版
		return ActivityType.FULL_PRESENT_TOB_ACTIVITY.equals(type);
	}
}
