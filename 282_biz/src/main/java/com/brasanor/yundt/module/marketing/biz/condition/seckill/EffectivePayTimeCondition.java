/*
 * Stores and restores a seckill activity's valid payment time as a single integer in the condition
 * JSON, under the key "EffectivePayTimeCondition.validPayTime". convertToCondition writes the
 * value from a SeckillActivityDto, and parse reads the same key back into it. The key string must
 * stay identical in both methods. The condition applies to both consumer-side and B-side seckill
 * activities.
 */
package com.brasanor.yundt.module.marketing.biz.condition.seckill;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ConditionReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.ActivityType;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ConditionRespDto;
import com.brasanor.yundt.module.marketing.api.common.BaseActivityTobDto;
import com.brasanor.yundt.module.marketing.api.dto.request.seckill.SeckillActivityDto;
import com.brasanor.yundt.module.marketing.biz.condition.AbstractBaseTemplate;
import com.google.common.collect.Maps;

import java.util.Map;

/**
 * 秒杀有效支付时间
 *
 */
public class EffectivePayTimeCondition extends AbstractBaseTemplate {

	@Override
	protected <T extends BaseActivityTobDto> void parse(ConditionRespDto conditionRespDto, T t) {
		JSONObject jsonObject = JSON.parseObject(conditionRespDto.getConditionParams());
		// The value is stored as a JSON value inside the parameter object, so it is read as a
		// string and then parsed to Integer.
		Integer validPayTime = JSON.parseObject(jsonObject.getString("EffectivePayTimeCondition.validPayTime"), Integer.class);
		// The target must be a SeckillActivityDto; any other subtype fails with a
		// ClassCastException.
		SeckillActivityDto seckillActivityDto = (SeckillActivityDto) t;
		seckillActivityDto.setValidPayTime(validPayTime);
	}

	@Override
	public long getConditionTemplateId() {
		// 秒杀有效支付时间模版id
		return 1196944771412880287L;
	}

	@Override
	public long getRuleId() {
		return 0L;
	}

	@Override
	public boolean support(ActivityType type) {
		// 秒杀活动
		return ActivityType.SECKILL_ACTIVITY.equals(type) || ActivityType.SECKILL_TOB_ACTIVITY.equals(type);
	}

	@Override
	public <T extends BaseActivityTobDto> ConditionReqDto convertToCondition(T t) {
		SeckillActivityDto seckillActivityDto = (SeckillActivityDto) t;
		ConditionReqDto condition = this.getConditionReqDto();
		Map<String, Object> conditionParam = Maps.newHashMap();
		// The map holds only this one entry, so the stored parameters carry nothing but the valid
		// payment time.
		conditionParam.put("EffectivePayTimeCondition.validPayTime", seckillActivityDto.getValidPayTime());
		condition.setConditionParams(JSON.toJSONString(conditionParam));
		return condition;
	}

}
