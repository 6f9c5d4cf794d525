/*
 * Stores and restores the purchase quantity limit for B-side seckill activities only.
 * convertToCondition writes the DTO's purchaseNum under the key
 * "PurchaseNumLimitCondition.limitNum", and parse reads the same key back into purchaseNum. The
 * key string is the only link between the two methods and must match in both.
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
 * 秒杀购买件数
 *
 */
public class PurchaseLimitCondition extends AbstractBaseTemplate {

	@Override
	public long getConditionTemplateId() {
		// 参与秒杀活动的件数
		return 5196944771412880298L;
	}

	@Override
	public long getRuleId() {
		return 0L;
	}

	@Override
	public boolean support(ActivityType type) {
		// 秒杀活动
		return ActivityType.SECKILL_TOB_ACTIVITY.equals(type) ;
	}

	@Override
	public <T extends BaseActivityTobDto> ConditionReqDto convertToCondition(T t) {
		SeckillActivityDto seckillActivityDto = (SeckillActivityDto) t;
		ConditionReqDto condition = this.getConditionReqDto();
		Map<String, Object> conditionParam = Maps.newHashMap();
		// This key must match the one parse reads below.
		conditionParam.put("PurchaseNumLimitCondition.limitNum", seckillActivityDto.getPurchaseNum());
		condition.setConditionParams(JSON.toJSONString(conditionParam));
		return condition;
	}

	@Override
	protected <T extends BaseActivityTobDto> void parse(ConditionRespDto conditionRespDto, T t) {
		JSONObject jsonObject = JSON.parseObject(conditionRespDto.getConditionParams());
		// The value is read as a string from the parameter object and then parsed to Integer
		// before being set on the DTO.
		Integer purchaseNum = JSON.parseObject(jsonObject.getString("PurchaseNumLimitCondition.limitNum"), Integer.class);
		SeckillActivityDto seckillActivityDto = (SeckillActivityDto) t;
		seckillActivityDto.setPurchaseNum(purchaseNum);
	}

}
