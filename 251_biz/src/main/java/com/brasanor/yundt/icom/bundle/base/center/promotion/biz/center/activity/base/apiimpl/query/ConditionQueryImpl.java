/*
 * Fetches activity conditions for several activities at once. queryConditions runs one condition
 * query per activity id, optionally narrowed to a condition template, and concatenates the
 * results. queryConditionListByActivitys hands the whole id list to the service in a single call.
 * Both return plain lists without a RestResponse wrapper.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.center.activity.base.apiimpl.query;

import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ConditionReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.service.query.IConditionQueryApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ConditionRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.center.activity.base.service.IConditionService;

import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("conditionQueryImpl")
public class ConditionQueryImpl implements IConditionQueryApi {

    @Autowired
    private IConditionService conditionService;

    @Override
    public List<ConditionRespDto> queryConditions(List<Long> acIds, long conditionTemplateId) {
        // parallelStream means conditionService is called from several threads at the same time.
        // collect still keeps the order of acIds, so conditions for the first id come first. An
        // empty acIds yields an empty list.
        return acIds.parallelStream().flatMap(id -> {
            ConditionReqDto queryDto = new ConditionReqDto();
            queryDto.setActivityId(id);
            // Only a positive template id narrows the query; 0 or a negative value leaves the
            // template unset. For example, ids [5, 7] with 0 return all conditions of activities 5
            // and 7.
            if (conditionTemplateId > 0) {
                queryDto.setConditionTemplateId(conditionTemplateId);
            }
            return conditionService.queryConditionList(queryDto).stream();
        }).collect(Collectors.toList());
    }

    @Override
    public List<ConditionRespDto> queryConditionListByActivitys(List<Long> activityId, Long conditionTemplateId) {
        // The template id here is a nullable Long that goes to the service as given, with no
        // positive check like the one in queryConditions.
        return conditionService.queryConditionListByActivitys(activityId, conditionTemplateId);
    }

}
