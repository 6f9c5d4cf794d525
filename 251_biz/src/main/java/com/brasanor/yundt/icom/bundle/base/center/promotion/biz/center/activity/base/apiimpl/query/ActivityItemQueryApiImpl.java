/*
 * Serves read queries about the items attached to promotion activities, and about whether an item
 * can take part in one. Lookups by id, by filter, by activity and by activity plus item go to the
 * activity item service. The applicability check goes to a separate item activity service. Every
 * result is wrapped in a RestResponse with no further processing.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.center.activity.base.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ActivityItemQueryReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response.ActivityItemRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.service.query.IActivityItemQueryApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.tag.service.IItemActivityService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.center.activity.base.service.IActivityItemService;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("activityItemQueryApiImpl")
public class ActivityItemQueryApiImpl implements IActivityItemQueryApi {

    /**
     * Backs every method here except isApplicable.
     */
    @Autowired
    private IActivityItemService activityItemService;

    /**
     * Used only by isApplicable.
     */
    @Resource
    private IItemActivityService itemActivityService;

    @Override public RestResponse<ActivityItemRespDto> queryById(Long id) {
        return new RestResponse<>(activityItemService.queryActivityItemDetail(id));
    }

    @Override
    public RestResponse<List<ActivityItemRespDto>> queryAll(ActivityItemQueryReqDto giftReqDto) {
        return new RestResponse<>(activityItemService.queryActivityItem(giftReqDto));
    }

    @Override
    public RestResponse<List<ActivityItemRespDto>> queryByActivity(Long activityTemplateId, Long activityId) {
        return new RestResponse<>(activityItemService.queryByActivity(activityTemplateId, activityId));
    }
    
    @Override
    public RestResponse<Boolean> isApplicable(Long itemId, Long skuId, Long activityId, Long shopId) {
        return new RestResponse<>(itemActivityService.apply(itemId, skuId, activityId, shopId));
    }
    
    @Override
    public RestResponse<List<ActivityItemRespDto>> queryActivityItems(Long activityId, Long itemId) {
        return new RestResponse<>(activityItemService.queryActivityItems(activityId, itemId));
    }
}
