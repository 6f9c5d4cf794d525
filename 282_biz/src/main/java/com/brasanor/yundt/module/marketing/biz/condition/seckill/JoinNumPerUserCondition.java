/*
 * Stores and restores how many times one user may join a seckill activity. convertToCondition
 * writes the DTO's joinNum under the key "JoinNumPerUserCondition.joinActNum", and parse reads
 * that key back into joinNum. The key therefore has to stay the same on both sides. The condition
 * applies to both consumer-side and B-side seckill activities.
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
 * 参与活动次数
 *
 */
public class JoinNumPerUserCondition extends AbstractBaseTemplate {

	@Override
	protected <T extends BaseActivityTobDto> void parse(ConditionRespDto conditionRespDto, T t) {
		JSONObject jsonObject = JSON.parseObject(conditionRespDto.getConditionParams());
		// The stored key says joinActNum while the DTO field is joinNum; only this key string
		// links the two methods.
		Integer joinNum = JSON.parseObject(jsonObject.getString("JoinNumPerUserCondition.joinActNum"), Integer.class);
		// The target must be a SeckillActivityDto; any other subtype fails with a
		// ClassCastException.
		SeckillActivityDto seckillActivityDto = (SeckillActivityDto) t;
		seckillActivityDto.setJoinNum(joinNum);
	}

	@Override
	public long getConditionTemplateId() {
		// 参与秒杀活动的次数
		return 1196944771412880288L;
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
		// A single-entry map is written, so these parameters carry only the per-user join count.
		conditionParam.put("JoinNumPerUserCondition.joinActNum", seckillActivityDto.getJoinNum());
		condition.setConditionParams(JSON.toJSONString(conditionParam));
		return condition;
	}

}
