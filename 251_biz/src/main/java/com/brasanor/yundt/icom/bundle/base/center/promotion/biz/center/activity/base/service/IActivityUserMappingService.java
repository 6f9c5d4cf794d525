/*
 * Declares activity-user mapping operations: adding and deleting by ID, counting by a query DTO,
 * and listing activity IDs for a customer or mappings for an activity.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.center.activity.base.service;

import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ActivityUserMappingQueryReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ActivityUserMappingReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.base.ActivityUserMappingEo;

import java.util.List;

public interface IActivityUserMappingService {

	/**
	 * This returns void, so the call hands back no ID.
	 */
	void addActivityUserMapping(ActivityUserMappingReqDto activityUserMappingReqDto);

	void deleteActivityUserMapping(Long id);

	/**
	 * 根据条件统计数据
	 *
	 * @return
	 */
	int countActivityUserMapping(ActivityUserMappingQueryReqDto queryReqDto);

	/**
	 * 根据userId查询指定活动
	 * @param customerId
	 */
	List<Long> queryByUserId(long customerId);
	
	/**
	 * acId is a boxed Long, while queryByUserId takes a primitive long.
	 */
	List<ActivityUserMappingEo> queryByActivityId(Long acId);

}
