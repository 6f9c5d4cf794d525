/*
 * Marks a match-everything condition for group, seckill and exchange activities; it sends only the
 * base request DTO with no params and reads nothing back when parsed.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.agg.condition.common;

import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ConditionReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.ActivityType;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ConditionRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.common.BaseActivityDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.agg.condition.AbstractBaseTemplate;

/**
 * 
 * @description: true表示匹配所有
 */
public class TrueCondition extends AbstractBaseTemplate {


	@Override
	public long getConditionTemplateId() {
		return 1196944771412880262L;
	}

	@Override
	public long getRuleId() {
		return 0;
	}

	@Override
	public boolean support(ActivityType type) {

		// Any other activity type, including null, returns false.
		return ActivityType.GROUP_ACTIVITY.equals(type) || ActivityType.SECKILL_ACTIVITY.equals(type) || ActivityType.EXCHANGE_ACTIVITY.equals(type);
	}

	@Override
	public <T extends BaseActivityDto> ConditionReqDto convertToCondition(T t) {
		// Returns the base request DTO with no condition params added.
		return getConditionReqDto();
	}

	@Override
	public <T extends BaseActivityDto> void parse(ConditionRespDto conditionRespDto, T t) {

	}
}
