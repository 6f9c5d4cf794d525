/*
 * Exposes adding and removing activity-user mappings as an IActivityUserMappingApi bean,
 * delegating both to IActivityUserMappingService and returning RestResponse.SUCCEED once the call
 * completes.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.center.activity.base.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ActivityUserMappingReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.service.IActivityUserMappingApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.center.activity.base.service.IActivityUserMappingService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("activityUserMappingApi")
public class ActivityUserMappingApiImpl implements IActivityUserMappingApi {

    /**
     * The field has package-private access, unlike the private service fields of the sibling API
     * classes.
     */
    @Resource
    IActivityUserMappingService activityUserMappingService;
    @Override
    public RestResponse<String> addActivityUserMapping(ActivityUserMappingReqDto activityUserMappingReqDto) {
        activityUserMappingService.addActivityUserMapping(activityUserMappingReqDto);
        return RestResponse.SUCCEED;
    }

    @Override
    public RestResponse<String> deleteActivityUserMapping(Long activityInstanceId) {
        // Deletion is keyed by activity instance id rather than by a mapping row id; the service
        // decides which mappings for that instance are removed.
        activityUserMappingService.deleteActivityUserMapping(activityInstanceId);
        return RestResponse.SUCCEED;
    }
}
