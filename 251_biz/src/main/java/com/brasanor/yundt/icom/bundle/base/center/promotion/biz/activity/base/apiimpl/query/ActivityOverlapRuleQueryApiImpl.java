/*
 * Looks up overlap rules for an activity template id by forwarding it to
 * IActivityOverlapRuleService and wrapping the returned list in a RestResponse.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.base.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response.ActivityOverlapRuleRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.service.query.IActivityOverlapRuleQueryApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.base.service.IActivityOverlapRuleService;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("activityOverlapRuleQueryApiImpl")
public class ActivityOverlapRuleQueryApiImpl implements IActivityOverlapRuleQueryApi {

    @Resource
    private IActivityOverlapRuleService activityOverlapRuleService;


    @Override
    public RestResponse<List<ActivityOverlapRuleRespDto>> queryByActivityTpId(Long activityTpId) {
        // The API parameter is named activityTpId while the service method is queryByAcTpId; the
        // same id is passed straight through.
        return new RestResponse<>(activityOverlapRuleService.queryByAcTpId(activityTpId));
    }
}
