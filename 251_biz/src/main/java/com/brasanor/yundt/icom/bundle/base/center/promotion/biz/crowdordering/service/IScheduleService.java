/*
 * Declares one call that registers a group and tenant with an end time.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.crowdordering.service;

import java.util.Date;

public interface IScheduleService {

	/**
	 * 拼团定时关闭
	 */
	void addGroupActivityOverTime(Long activityId, Date endTime, Long groupId, Long tenantId);
}
