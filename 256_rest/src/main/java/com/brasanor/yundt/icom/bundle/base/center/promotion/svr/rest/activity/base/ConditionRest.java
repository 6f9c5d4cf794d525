/*
 * Serves condition lookups under v2/condition by forwarding request parameters to the bean named
 * conditionQueryImpl. Unlike the other controllers here, it returns that bean's plain list without
 * a RestResponse wrapper.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.svr.rest.activity.base;

import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.service.query.IConditionQueryApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ConditionRespDto;

import java.util.List;

import javax.annotation.Resource;
import javax.validation.Valid;
import javax.validation.constraints.NotNull;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 条件结果查询
 **/
@RestController
@RequestMapping("v2/condition")
public class ConditionRest implements IConditionQueryApi {

	/**
	 * Named injection picks the delegate rather than this controller, which implements the same
	 * interface.
	 */
	@Resource(name = "conditionQueryImpl")
	private IConditionQueryApi conditionQueryImpl;

	@Override
	public List<ConditionRespDto> queryConditions(@Valid @NotNull @RequestParam("acIds") List<Long> acIds,
												  @RequestParam("conditionTemplateId") long conditionTemplateId) {
		// Both parameters are required by default. conditionTemplateId is a primitive long, so it
		// cannot bind to null.
		return conditionQueryImpl.queryConditions(acIds, conditionTemplateId);
	}

    @Override
    public List<ConditionRespDto> queryConditionListByActivitys(@RequestParam("activityId") List<Long> activityId, @RequestParam("conditionTemplateId")Long conditionTemplateId) {
        // Forwards the same pair of values as queryConditions, but here the template id is a boxed
        // Long.
        return conditionQueryImpl.queryConditionListByActivitys(activityId, conditionTemplateId);
    }
}
