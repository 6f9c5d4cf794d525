/*
 * Stores and restores the list of mall types an activity applies to. convertToCondition writes
 * bizDto's mallTypes into the JSON condition parameters, and parse reads the same key back onto
 * bizDto as a list of integers. It supports every activity type.
 */
package com.brasanor.yundt.module.marketing.biz.condition.common;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ConditionReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.ActivityType;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ConditionRespDto;
import com.brasanor.yundt.module.marketing.api.common.BaseActivityTobDto;
import com.brasanor.yundt.module.marketing.biz.condition.AbstractBaseTemplate;
import com.google.common.collect.Maps;

import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 适用商城
 */
public class TargetMallCondition extends AbstractBaseTemplate {

	private static final Logger logger = LoggerFactory.getLogger(TargetMallCondition.class);

	@Override
	public long getConditionTemplateId() {
		return 5196944771412880296L;
	}

	@Override
	public long getRuleId() {
		return 5196945569812278434L;
	}

	@Override
	public boolean support(ActivityType activityType) {
		return true;
	}

	@Override
	protected <T extends BaseActivityTobDto> void parse(ConditionRespDto conditionRespDto, T bizDto) {
		JSONObject conditionObj = JSON.parseObject(conditionRespDto.getConditionParams());
		// Reads the JSON array stored under the key written in convertToCondition and converts its
		// elements to Integer.
		List<Integer> mallTypes = JSON.parseArray(conditionObj.getString("TargetMallCondition.mallTypes"), Integer.class);
		bizDto.setMallTypes(mallTypes);
	}

	@Override
	public <T extends BaseActivityTobDto> ConditionReqDto convertToCondition(T bizDto) {
		ConditionReqDto conditionReqDto = getConditionReqDto();
		Map<String, Object> param = Maps.newHashMap();
		// This key must stay identical to the one parse reads, or the mall types are not found on
		// the way back.
		param.put("TargetMallCondition.mallTypes", bizDto.getMallTypes());
		conditionReqDto.setConditionParams(JSON.toJSONString(param));
		return conditionReqDto;
	}


}
