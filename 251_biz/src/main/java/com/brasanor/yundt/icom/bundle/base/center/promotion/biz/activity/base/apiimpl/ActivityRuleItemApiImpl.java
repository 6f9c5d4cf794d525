/*
 * Creates, updates and removes activity rule items by delegating each call to
 * IActivityRuleItemService and wrapping the outcome in a RestResponse.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.base.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ActivityRuleItemReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.service.IActivityRuleItemApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.base.service.IActivityRuleItemService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class ActivityRuleItemApiImpl implements IActivityRuleItemApi {

    @Resource
    private IActivityRuleItemService activityRuleItemService;


    @Override
    public RestResponse<Long> addActivityRuleItem(ActivityRuleItemReqDto addReqDto) {
        // The Long returned by the service becomes the response body.
        return new RestResponse<>(activityRuleItemService.addActivityRuleItem(addReqDto));
    }

    @Override
    public RestResponse<Void> modifyActivityRuleItem(ActivityRuleItemReqDto modifyReqDto) {
        activityRuleItemService.modifyActivityRuleItem(modifyReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> removeActivityRuleItem(String ids, Long instanceId) {
        // ids arrives as a single String and is passed as is with instanceId, so its format is
        // defined by the service.
        activityRuleItemService.removeActivityRuleItem(ids,instanceId);
        return RestResponse.VOID;
    }
}
