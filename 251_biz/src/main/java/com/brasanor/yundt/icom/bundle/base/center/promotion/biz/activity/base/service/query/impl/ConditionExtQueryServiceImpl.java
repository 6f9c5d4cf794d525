/*
 * Loads activity conditions by reading the condition cache first and going to ConditionDas only
 * for activity ids the cache did not cover. Each database read is passed back to the cache
 * service. The single-id and map variants call listByActivityIds with template id 0, which turns
 * template filtering off.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.base.service.query.impl;

import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.base.service.IConditionCacheService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.base.service.query.IConditionExtQueryService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.utils.SqlFilterBuilder;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.activity.base.das.ConditionDas;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.base.ConditionEo;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.base.StdConditionEo;
import com.google.common.collect.Lists;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ConditionExtQueryServiceImpl implements IConditionExtQueryService {

	@Autowired
	private ConditionDas conditionDas;
	@Autowired
	private IConditionCacheService conditionCacheService;
	
	@Override
	public List<ConditionEo> listByActivityId(Long activityId) {
		return listByActivityIds(Lists.newArrayList(activityId),0);
	}

	@Override
	public List<ConditionEo> listByActivityIds(List<Long> activityIds,long conditionTemplateId) {
		if(CollectionUtils.isEmpty(activityIds)){
			return Collections.emptyList();
		}

		List<ConditionEo> conditionList = conditionCacheService.findConditionListCache(activityIds);

		if(CollectionUtils.isNotEmpty(conditionList)){
			// Example: for ids [1, 2, 3] with cached conditions for 1 and 3, removeIf leaves [2],
			// and only activity 2 is read from the database. The caller's list is changed in
			// place, so it must be mutable. An activity with no conditions never appears in
			// existIds, so it is queried on every call.
			List<Long> existIds = conditionList.stream().map(StdConditionEo::getActivityId).distinct().collect(Collectors.toList());

			activityIds.removeIf(existIds::contains);

			if(CollectionUtils.isNotEmpty(activityIds)){
				conditionList.addAll(queryByActivityIds(activityIds));
			}
		} else {
			conditionList = queryByActivityIds(activityIds);
		}

		// A template id of 0 or less keeps every condition; a positive id keeps only conditions
		// with that template.
		if(conditionTemplateId > 0){
			conditionList = conditionList.stream()
					.filter(conditionEo -> conditionEo.getConditionTemplateId().equals(conditionTemplateId))
					.collect(Collectors.toList());
		}

		return conditionList;
	}

	public List<ConditionEo> queryByActivityIds(List<Long> activityIds){
		if(CollectionUtils.isEmpty(activityIds)){
			return Collections.emptyList();
		}
		ConditionEo query = ConditionEo.newInstance();
		query.setSqlFilters(SqlFilterBuilder.newInstance().buildInSqlFilter("activityId", activityIds).get());
		List<ConditionEo> list =  conditionDas.select(query);

		// Hands the fetched rows to the setter that pairs with the cache lookup at the start of
		// listByActivityIds.
		conditionCacheService.setConditionListCache(list);

		return list;
	}

	@Override
	public Map<Long,List<ConditionEo>> listByActivityIds2Map(List<Long> activityIds) {
		List<ConditionEo> conditionEos = listByActivityIds(activityIds,0);
		// Activities without any condition do not appear as map keys.
		return conditionEos.stream().collect(Collectors.groupingBy(StdConditionEo::getActivityId));
	}
}
