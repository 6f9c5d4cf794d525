/*
 * Serves the endpoints for the main activity table under /v2/activity as a pass-through layer.
 * Commands such as create, modify, delete, audit, enable, pause and finish go to activityApiImpl.
 * Detail, list, page, reverse lookup and preview queries go to activityQueryApiImpl. Spring binds
 * path variables, query parameters and JSON bodies, and runs @Valid checks, before a method body
 * runs. The delegate's result, whether success or error, is returned without change.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.svr.rest.activity.base;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ActivityAuditReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ActivityCreateReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ActivityDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ActivityItemListReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ItemActivityTagQueryReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response.ActivityRelationRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response.ActivityRespExtDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response.ItemActivityPriceMkRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response.PreviewActivityRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response.PromotionCouponRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.service.IActivityApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.service.query.IActivityQueryApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ActivityRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.EngineParams;
import com.github.pagehelper.PageInfo;

import java.util.List;
import java.util.Set;

import javax.annotation.Resource;
import javax.validation.Valid;
import javax.validation.constraints.Min;

import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 活动主表 前端控制器
 * </p>
 *
 */
@RestController
@RequestMapping("/v2/activity")
public class ActivityRest implements IActivityApi, IActivityQueryApi {

    @Resource
    private IActivityApi activityApiImpl;

    /**
     * Resolved the same way, by the field name activityQueryApiImpl first.
     */
    @Resource
    private IActivityQueryApi activityQueryApiImpl;

    /**
     * acId is a primitive long, so a path segment that is not a number fails conversion and never
     * reaches the delegate.
     */
    @Override
    public RestResponse<ActivityRespDto> queryActivityDetail(@PathVariable("acId") long acId) {
        return activityQueryApiImpl.queryActivityDetail(acId);
    }

    @Override
    public RestResponse<ActivityRespDto> queryActivityFatDetail(@PathVariable("acId") long acId) {
        return activityQueryApiImpl.queryActivityFatDetail(acId);
    }

    @Override
    public RestResponse<List<Long>> queryActuatingByCp(@PathVariable("checkPoint") String checkPoint) {
        return activityQueryApiImpl.queryActuatingByCp(checkPoint);
    }

    @Override
    public RestResponse<List<ActivityRespDto>> queryActivityList(@SpringQueryMap ActivityDto queryDto) {
        return activityQueryApiImpl.queryActivityList(queryDto);
    }

    /**
     * Missing paging parameters fall back to their defaults, so a call without them is forwarded
     * as (queryDto, 1, 10).
     */
    @Override
    public RestResponse<PageInfo<ActivityRespDto>> queryActivityPage(@SpringQueryMap ActivityDto queryDto, @RequestParam(value = "pageNum", required = false, defaultValue = "1") Integer pageNum, @RequestParam(value = "pageSize", required = false, defaultValue = "10") Integer pageSize) {
        return activityQueryApiImpl.queryActivityPage(queryDto, pageNum, pageSize);
    }

    /**
     * All three query parameters are required. Omitting any of them, or sending a value that
     * cannot convert to long or boolean, fails binding before delegation.
     */
    @Override
    public RestResponse<List<ActivityRespExtDto>> inverseQuery(@RequestParam("itemId") long itemId, @RequestParam("userId") long userId, @RequestParam("validStatus") boolean validStatus) {
        return activityQueryApiImpl.inverseQuery(itemId, userId, validStatus);
    }

    @Override
    public RestResponse<List<ItemActivityPriceMkRespDto>> queryItemActivityPrice(ActivityItemListReqDto activityItemListReqDto) {
        return activityQueryApiImpl.queryItemActivityPrice(activityItemListReqDto);
    }

    @Override
    public RestResponse<Long> add(@RequestBody @Valid ActivityCreateReqDto activityCreateReqDto) {
        return activityApiImpl.add(activityCreateReqDto);
    }

    @Override
    public RestResponse<String> modifyById(@Min(value = 1, message = "活动ID不能小于1")
                                           @PathVariable(name = "id") long id,
                                           @Valid @RequestBody ActivityCreateReqDto dto) {
        return activityApiImpl.modifyById(id, dto);
    }

    @Override
    public RestResponse<String> deleteById(@PathVariable(name = "id") long id) {
        return activityApiImpl.deleteById(id);
    }

    /**
     * Takes both the path id and a validated audit body. No check here compares the path id with
     * any value inside the body.
     */
    @Override
    public RestResponse<String> auditById(@PathVariable("id") long id, @Valid @RequestBody ActivityAuditReqDto activityAuditReqDto) {
        return activityApiImpl.auditById(id, activityAuditReqDto);
    }

    @Override
    public RestResponse<String> enableById(@PathVariable("id") long id) {
        return activityApiImpl.enableById(id);
    }

    @Override
    public RestResponse<String> pauseById(@PathVariable("id") long id) {
        return activityApiImpl.pauseById(id);
    }

    /**
     * Unlike pauseById this takes a boxed Long. The route only matches with a path segment
     * present, so the delegate still always gets a value.
     */
    @Override
    public RestResponse<String> pauseExtById(@PathVariable("id") Long id) {
        return activityApiImpl.pauseExtById(id);
    }

    @Override
    public RestResponse<List<ActivityRespDto>> queryAuditData(@PathVariable("activityId") long activityId) {
        return activityQueryApiImpl.queryAuditData(activityId);
    }

    @Override
    public RestResponse<String> finishById(@PathVariable("id") long id) {
        return activityApiImpl.finishById(id);
    }

    @Override
    public RestResponse<String> finishActivityForReady(@PathVariable("id") long id) {
        return activityApiImpl.finishActivityForReady(id);
    }

    @Override
    public RestResponse<List<ActivityRelationRespDto>> queryActivityRelations(@PathVariable("activityId") Long activityId) {
        return activityQueryApiImpl.queryActivityRelations(activityId);
    }

    /**
     * EngineParams arrives as a JSON body with no validation at this layer and is handed straight
     * to the preview query.
     */
    @Override
    public RestResponse<PreviewActivityRespDto> previewActivity(@RequestBody EngineParams engineParams) {
        return activityQueryApiImpl.previewActivity(engineParams);
    }

    @Override
    public RestResponse<PromotionCouponRespDto> queryActivityByItem(@SpringQueryMap ItemActivityTagQueryReqDto itemActivityTagQueryReqDto) {
        return activityQueryApiImpl.queryActivityByItem(itemActivityTagQueryReqDto);
    }

    /**
     * Because the body is bound into a Set, duplicate ids collapse. For example, [5, 5, 7] reaches
     * the delegate as {5, 7}.
     */
    @Override
    public RestResponse<List<Long>> queryActivityTemIdsByIds(@RequestBody Set<Long> activityIds) {
        return activityQueryApiImpl.queryActivityTemIdsByIds(activityIds);
    }

}
