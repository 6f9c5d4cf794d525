/*
 * Engine condition that rejects a request when any activity it already takes part in is on this
 * condition's configured mutex list, and passes otherwise.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.engine.condition;

import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ConditionRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exception.ProBizException;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exception.ProExceptionCode;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.EngineParams;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.Param;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.TemplateDefine;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.engine.core.ConditionTemplate;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.engine.core.Template;

import java.util.List;
import java.util.Map;

import org.springframework.util.CollectionUtils;

/**
 * 与活动互斥
 *
 */
public class ActivityMutexCondition extends ConditionTemplate {

	/**
	 * Key used both to look up the parameter definition in the template and to read the raw value
	 * from configParams.
	 */
	private static final String MUTEX_ACTIVITY = "ActivityMutexCondition.activity";

	@SuppressWarnings("unchecked")
	@Override
	public <T extends EngineParams> boolean execute(TemplateDefine td, ConditionRespDto conditionRespDto, T context, Map<String, ?> configParams) {

		List<Long> activityIds = context.getActivityIds();

		Param param = td.getParam(MUTEX_ACTIVITY);
		// The raw config value is converted with the template's Param definition and load class,
		// then cast unchecked to a list of activity ids, which is why the unchecked warning is
		// suppressed.
		List<Long> mutexActivityIds = (List<Long>) Template.converter(configParams.get(MUTEX_ACTIVITY), param, td.getLoadClass());

		// 无互斥配置或无参与的活动
		if (CollectionUtils.isEmpty(mutexActivityIds) || CollectionUtils.isEmpty(activityIds)) {
			// With nothing to compare the condition passes; an empty mutex list passes even if the
			// context joins activities 5 and 7.
			return true;
		}

		// Any overlap fails the whole check by throwing rather than returning false; with mutex
		// ids [3, 9] and joined ids [1, 9], id 9 triggers the exception.
		for (Long mutexActivityId : mutexActivityIds) {
			// 抛出互斥异常
			if (activityIds.contains(mutexActivityId)) {
				throw new ProBizException(ProExceptionCode.PARAMETER_ERROR.format("存在互斥的活动"));
			}
		}

		return true;
	}

}
