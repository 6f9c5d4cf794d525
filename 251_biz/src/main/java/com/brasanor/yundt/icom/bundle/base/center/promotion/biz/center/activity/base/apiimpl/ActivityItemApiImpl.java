/*
 * Exposes activity-item operations as an IActivityItemApi bean: single and batch add, modify,
 * enable, disable, and three deletes keyed by row id, item id or activity id. Every method
 * delegates directly to IActivityItemService, and none carries validation annotations, so argument
 * checks, including null ids, happen only in the service if at all. Adds return service-produced
 * ids; the other methods return RestResponse.SUCCEED.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.center.activity.base.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ActivityItemReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.service.IActivityItemApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.center.activity.base.service.IActivityItemService;

import java.util.Collection;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("activityItemApiImpl")
public class ActivityItemApiImpl implements IActivityItemApi {
    @Resource
    private IActivityItemService activityItemService;
    @Override
    public RestResponse<Long> addActivityItem(ActivityItemReqDto activityItemReqDto) {
        // The single add returns the id produced by addActivityItem unchanged.
        return new RestResponse<>(activityItemService.addActivityItem(activityItemReqDto));
    }

    @Override
    public RestResponse<Collection<Long>> addActivityItems(Collection<ActivityItemReqDto> activityItemReqDtos) {
        // The batch add calls saveActivityItems and returns whatever collection of ids it yields;
        // an empty input collection is passed through as is.
        return new RestResponse<>(activityItemService.saveActivityItems(activityItemReqDtos));
    }

    @Override
    public RestResponse<String> modifyActivityItem(Long id, ActivityItemReqDto activityItemReqDto) {
        activityItemService.modifyActivityItem(id, activityItemReqDto);
        return RestResponse.SUCCEED;
    }

    @Override
    public RestResponse<String> enableById(Long id) {
        activityItemService.enable(id);
        return RestResponse.SUCCEED;
    }

    @Override
    public RestResponse<String> disableById(Long id) {
        activityItemService.disable(id);
        return RestResponse.SUCCEED;
    }

    @Override
    public RestResponse<String> deleteById(Long id) {
        // Deletes by the item row's own id.
        activityItemService.deleteById(id);
        return RestResponse.SUCCEED;
    }

    @Override
    public RestResponse<String> deleteByItemId(Long itemId) {
        // Keyed by the referenced item id rather than the row id used by deleteById.
        activityItemService.deleteByItemId(itemId);
        return RestResponse.SUCCEED;
    }

    @Override
    public RestResponse<String> deleteByActId(Long activityId) {
        // Keyed by activity id; which item rows are removed is decided by the service.
        activityItemService.deleteByActId(activityId);
        return RestResponse.SUCCEED;
    }
}
