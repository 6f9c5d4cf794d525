/*
 * Exposes activity item operations under /v2/activity/item by pure delegation. Add, modify,
 * enable, disable and the three delete forms go to the bean named activityItemApiImpl, and lookups
 * go to the bean named activityItemQueryApiImpl. Each method returns the delegate's RestResponse
 * unchanged, so status and messages are decided there.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.svr.rest.activity.base;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ActivityItemQueryReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ActivityItemReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response.ActivityItemRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.service.IActivityItemApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.service.query.IActivityItemQueryApi;

import java.util.Collection;
import java.util.List;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 活动商品
 *
 */
@RestController
@RequestMapping(value = "/v2/activity/item")
public class ActivityItemRest implements IActivityItemApi, IActivityItemQueryApi {

    /**
     * Both delegates are injected by explicit bean name, so a bean with each name and a compatible
     * type must exist at startup.
     */
    @Resource(name = "activityItemQueryApiImpl")
    private IActivityItemQueryApi activityItemQueryApi;

    @Resource(name = "activityItemApiImpl")
    private IActivityItemApi activityItemApi;

    @Override
    public RestResponse<ActivityItemRespDto> queryById(@PathVariable("id") Long id) {
        return activityItemQueryApi.queryById(id);
    }

    @Override
    public RestResponse<List<ActivityItemRespDto>> queryAll(@SpringQueryMap @Valid ActivityItemQueryReqDto activityItemQueryReqDto) {
        return activityItemQueryApi.queryAll(activityItemQueryReqDto);
    }

    @Override
    public RestResponse<Long> addActivityItem(@RequestBody @Valid ActivityItemReqDto dto) {
        return activityItemApi.addActivityItem(dto);
    }

    /**
     * Adds several items in one call: the body is a JSON array of item DTOs, and the returned
     * collection holds the ids that the command bean reports.
     */
    @Override
    public RestResponse<Collection<Long>> addActivityItems(@RequestBody @Valid Collection<ActivityItemReqDto> dtos) {
        return activityItemApi.addActivityItems(dtos);
    }

    @Override
    public RestResponse<String> modifyActivityItem(@PathVariable(name = "id") Long id, @RequestBody @Valid ActivityItemReqDto dto) {
        return activityItemApi.modifyActivityItem(id, dto);
    }

    @Override
    public RestResponse<String> enableById(Long id) {
        return activityItemApi.enableById(id);
    }

    @Override
    public RestResponse<String> disableById(Long id) {
        return activityItemApi.disableById(id);
    }

    /**
     * The three delete forms differ only by key. This one forwards the record id, deleteByItemId
     * forwards an item id and deleteByActId forwards an activity id, each read from its own path
     * variable.
     */
    @Override
    public RestResponse<String> deleteById(@PathVariable(name = "id") Long id) {
        return activityItemApi.deleteById(id);
    }

    @Override
    public RestResponse<String> deleteByItemId(@PathVariable(name = "itemId") Long itemId) {
        return activityItemApi.deleteByItemId(itemId);
    }

    @Override
    public RestResponse<String> deleteByActId(@PathVariable(name = "activityId") Long activityId) {
        return activityItemApi.deleteByActId(activityId);
    }


    /**
     * activityTemplateId and activityId are both optional, so either or both may be null when
     * passed on, and the query bean decides how they narrow the result.
     */
    @Override
    public RestResponse<List<ActivityItemRespDto>> queryByActivity(@RequestParam(value = "activityTemplateId",required = false) Long activityTemplateId,
                                                                   @RequestParam(value = "activityId",required = false)Long activityId) {
        return activityItemQueryApi.queryByActivity(activityTemplateId,activityId);
    }

    /**
     * itemId, skuId, activityId and shopId carry no binding annotations here and are forwarded in
     * that order.
     */
    @Override
    public RestResponse<Boolean> isApplicable(Long itemId, Long skuId, Long activityId, Long shopId) {
        return activityItemQueryApi.isApplicable(itemId, skuId, activityId, shopId);
    }

    @Override
    public RestResponse<List<ActivityItemRespDto>> queryActivityItems(@PathVariable(name = "activityId") Long activityId, @PathVariable(name = "itemId") Long itemId) {
        return activityItemQueryApi.queryActivityItems(activityId, itemId);
    }
}
