/*
 * Acts as a default condition that carries no parameters. convertToCondition returns the base
 * request from getConditionReqDto unchanged and parse does nothing, so the condition adds no data
 * in either direction. It applies only to the nine activity types listed in support.
 */
package com.brasanor.yundt.module.marketing.biz.condition.common;

import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ConditionReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.ActivityType;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ConditionRespDto;
import com.brasanor.yundt.module.marketing.api.common.BaseActivityTobDto;
import com.brasanor.yundt.module.marketing.biz.condition.AbstractBaseTemplate;

/**
 * 描述：默认条件器
 */
public class TrueCondition extends AbstractBaseTemplate {

	@Override
	public long getConditionTemplateId() {
		return 1196944771412880262L;
	}

	@Override
	public long getRuleId() {
		// Returns 0 rather than a rule identifier, as ShopCondition also does.
		return 0;
	}

	@Override
	public <T extends BaseActivityTobDto> void parse(ConditionRespDto conditionRespDto, T bizDto) {

	}

	@Override
	public boolean support(ActivityType activityType) {
		// Unlike SpecificMutexCondition, this includes the plain SECKILL_ACTIVITY but leaves out
		// the coupon, full-reduction and non-TOB time-discount types.
		return ActivityType.GROUP_ACTIVITY.equals(activityType) ||
				ActivityType.SECKILL_ACTIVITY.equals(activityType) ||
				ActivityType.FULL_PRESENT_TOB_ACTIVITY.equals(activityType) ||
				ActivityType.OVERALL_REDUCTION_TOB_ACTIVITY.equals(activityType) ||
				ActivityType.FULL_DISCOUNT_TOB_ACTIVITY.equals(activityType) ||
				ActivityType.SECKILL_TOB_ACTIVITY.equals(activityType) ||
				ActivityType.TIME_DISCOUNT_TOB_ACTIVITY.equals(activityType) ||
				ActivityType.EXCHANGE_ACTIVITY.equals(activityType)||
				ActivityType.COMBINATION_ACTIVITY.equals(activityType);
	}

	@Override
	public <T extends BaseActivityTobDto> ConditionReqDto convertToCondition(T bizDto) {
		return getConditionReqDto();
	}

}
