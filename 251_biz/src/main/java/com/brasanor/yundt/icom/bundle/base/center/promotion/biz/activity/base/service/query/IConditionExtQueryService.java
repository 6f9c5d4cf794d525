/*
 * Declares condition lookups by one activity id or by a list of ids, returned either flat or
 * grouped into a map.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.base.service.query;

import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.base.ConditionEo;

import java.util.List;
import java.util.Map;

public interface IConditionExtQueryService {

	/**
	 * 根据活动id查询条件列表
	 */
	List<ConditionEo> listByActivityId(Long activityId);

	List<ConditionEo> listByActivityIds(List<Long> activityIds, long conditionTemplateId);

	Map<Long, List<ConditionEo>> listByActivityIds2Map(List<Long> activityIds);
}
