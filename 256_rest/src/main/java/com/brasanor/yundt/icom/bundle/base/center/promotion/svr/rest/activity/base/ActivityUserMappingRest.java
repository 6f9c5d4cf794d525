/*
 * Exposes adding and deleting activity user mappings under /v2/activity/user/mapping. Both calls
 * go to the IActivityUserMappingApi bean named activityUserMappingApi, and its response is
 * returned unchanged.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.svr.rest.activity.base;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ActivityUserMappingReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.service.IActivityUserMappingApi;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/v2/activity/user/mapping")
public class ActivityUserMappingRest implements IActivityUserMappingApi {

    /**
     * Package-private rather than private. The explicit name keeps injection from matching this
     * controller, which also implements the interface.
     */
    @Resource(name = "activityUserMappingApi")
    IActivityUserMappingApi activityUserMappingApi;

    @Override
    public RestResponse<String> addActivityUserMapping(@RequestBody ActivityUserMappingReqDto activityUserMappingReqDto) {
        return activityUserMappingApi.addActivityUserMapping(activityUserMappingReqDto);
    }

    /**
     * Deletion is keyed by activityInstanceId from the path, not by the body DTO that add uses.
     */
    @Override
    public RestResponse<String> deleteActivityUserMapping(@PathVariable("activityInstanceId") Long activityInstanceId) {
        return activityUserMappingApi.deleteActivityUserMapping(activityInstanceId);
    }
}
