/*
 * Fills in group data on an activity response when the activity's template is the group activity
 * type. support matches the template id against that type's id, and filter queries the activity's
 * groups with status 0 and stores the resulting list on the response.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.crowdordering.service;

import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response.ActivityRespExtDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.ActivityType;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.center.activity.base.service.impl.IQueryActivityInfoFilter;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.crowdordering.ActivityGroupEo;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class CrowdOrderingQueryFilter implements IQueryActivityInfoFilter {
	
	@Resource
	private IActivityGroupService activityGroupService;

	@Override
	public boolean support(long templateId) {
		return templateId == ActivityType.GROUP_ACTIVITY.getId();
	}

	@Override
	public void filter(ActivityRespExtDto activityInfo) {
		ActivityGroupEo eo = ActivityGroupEo.newInstance();
		eo.setActivityId(activityInfo.getId());
		eo.setGroupStatus(0);
		// Replaces the response's crowd-ordering list with the query result.
		activityInfo.setCrowdOrdering(activityGroupService.query(eo));
	}

}
