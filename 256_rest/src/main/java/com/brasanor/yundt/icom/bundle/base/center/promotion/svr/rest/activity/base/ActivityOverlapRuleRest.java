/*
 * Serves the single overlap-rule lookup under /v2/activity-overlap-rule. It passes the activity
 * template id from the path to the bean named activityOverlapRuleQueryApiImpl and returns that
 * bean's list response unchanged.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.svr.rest.activity.base;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response.ActivityOverlapRuleRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.service.query.IActivityOverlapRuleQueryApi;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = "/v2/activity-overlap-rule")
public class ActivityOverlapRuleRest implements IActivityOverlapRuleQueryApi {
	
	/**
	 * This field is injected by explicit bean name, so startup succeeds only if that bean exists
	 * and implements the same query interface.
	 */
	@Resource(name = "activityOverlapRuleQueryApiImpl")
	private IActivityOverlapRuleQueryApi activityOverlapRuleQueryApi;

	@Override
	public RestResponse<List<ActivityOverlapRuleRespDto>> queryByActivityTpId(@PathVariable("activityTpId") Long activityTpId) {
		return activityOverlapRuleQueryApi.queryByActivityTpId(activityTpId);
	}
	
}
