/*
 * Translates a target-population (member) condition between an activity DTO's PopulationDto and
 * the JSON condition-parameter string stored with a condition. parse reads the
 * "PopulationCondition.type" and "PopulationCondition.value" keys into a new PopulationDto, and
 * convertToCondition writes the same two keys back, so both directions must keep these key names
 * in step. The condition applies to every activity type.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.agg.condition.common;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ConditionReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.ActivityType;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.ConditionTemplateType;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ConditionRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.common.BaseActivityDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.common.PopulationDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.agg.condition.AbstractBaseTemplate;
import com.google.common.collect.Maps;

import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.StringUtils;

/**
 * <p>会员条件</p>
 */
public class MemberCondition extends AbstractBaseTemplate {

	private static final Logger logger = LoggerFactory.getLogger(MemberCondition.class);

	@Override
	public long getConditionTemplateId() {
		return ConditionTemplateType.TARGET_POPULATION.getId();
	}

	@Override
	public long getRuleId() {
		return 1196945569982147605L;
	}

	@Override
	public boolean support(ActivityType type) {
		return true;
	}

	@Override
	protected <T extends BaseActivityDto> void parse(ConditionRespDto conditionRespDto, T t) {
		JSONObject conditionObj = JSON.parseObject(conditionRespDto.getConditionParams());
		Integer type = conditionObj.getInteger("PopulationCondition.type");
		PopulationDto population = new PopulationDto();
		population.setType(type);
		String valueStr = conditionObj.getString("PopulationCondition.value");
		// A missing or empty value leaves levelIds unset; otherwise the value text is read as a
		// JSON array of longs, e.g. "[3,4]" gives ids 3 and 4.
		if(!StringUtils.isEmpty(valueStr)){
			List<Long> ids = JSON.parseArray(valueStr, Long.class);
			// 类型2：按会员等级
			if(type.intValue() == 2){
				// Only type 2 keeps the ids; for any other type they are parsed and dropped,
				// though the type itself is still recorded.
				population.setLevelIds(ids);
			}
		}
		t.setPopulation(population);
	}

	@Override
	public <T extends BaseActivityDto> ConditionReqDto convertToCondition(T t) {
		ConditionReqDto conditionReqDto = getConditionReqDto();

		PopulationDto population = t.getPopulation();
		// With no population or no type, type 0 is written with no level ids.
		if (null == population || null == population.getType()) {
			population = new PopulationDto();
			population.setType(0);
		}
		Map<String, Object> param = Maps.newHashMap();
		param.put("PopulationCondition.type", population.getType());
		param.put("PopulationCondition.value", population.getLevelIds());
		conditionReqDto.setConditionParams(JSON.toJSONString(param));

		return conditionReqDto;
	}

}
