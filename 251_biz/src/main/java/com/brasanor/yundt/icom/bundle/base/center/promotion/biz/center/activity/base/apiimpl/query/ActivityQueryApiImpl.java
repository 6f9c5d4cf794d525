/*
 * Answers read queries about promotion activities: detail, lists and pages, activities running at
 * a check point, item prices, reverse lookup by item and user, audit records, relations, previews,
 * and template ids. Most methods forward to one of three injected services and wrap the returned
 * value in a RestResponse. queryAuditData is the one that reshapes data itself, copying audit
 * entities into response DTOs. The list and page queries share a single service method. They
 * differ only in the page arguments they pass and in the type they cast the result to.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.center.activity.base.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ActivityDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ActivityItemListReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ItemActivityTagQueryReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response.ActivityRelationRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response.ActivityRespExtDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response.ItemActivityPriceMkRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response.PreviewActivityRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response.PromotionCouponRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.service.query.IActivityQueryApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ActivityRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.EngineParams;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.base.service.IActivityRelationService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.center.activity.base.service.IActivityPreviewService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.center.activity.base.service.IActivityService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.utils.BeanCopyUtil;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.base.ActivityAuditEo;
import com.github.pagehelper.PageInfo;

import java.util.List;
import java.util.Set;

import javax.annotation.Resource;
import javax.validation.constraints.Min;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.stereotype.Service;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 
 * <p>
 * 活动接口实现
 * </p>
 */
@Service("activityQueryApiImpl")
public class ActivityQueryApiImpl implements IActivityQueryApi {

    /**
     * Main service, used by the detail, list, page, price, reverse lookup, audit and template-id
     * queries.
     */
    @Autowired
    private IActivityService activityService;

    /**
     * Used only by queryActivityRelations.
     */
    @Resource
    private IActivityRelationService activityRelationService;

    /**
     * Serves the preview and item-based activity queries.
     */
    @Autowired
    private IActivityPreviewService activityPreviewService;

    @Override
    public RestResponse<ActivityRespDto> queryActivityDetail(@Min(value = 1, message = "请传入合法活动ID") long acId) {
        return new RestResponse<ActivityRespDto>(activityService.getById(acId));
    }

    /**
     * Calls getActivity, a different service call from the getById used by queryActivityDetail,
     * for the same kind of id.
     */
    @Override
    public RestResponse<ActivityRespDto> queryActivityFatDetail(long acId) {
        return new RestResponse<>(activityService.getActivity(acId));
    }

    @Override
    public RestResponse<List<Long>> queryActuatingByCp(String checkPoint) {
        return new RestResponse<>(activityService.queryActuatingByCp(checkPoint));
    }

    @Override
    public RestResponse<List<ActivityRespDto>> queryActivityList(ActivityDto queryDto) {
        // Passing 0 for both page number and page size requests the unpaged form of
        // queryActivityList. The cast to List holds only if the service returns a List for those
        // arguments; otherwise this line throws ClassCastException.
        return new RestResponse<>((List<ActivityRespDto>) activityService.queryActivityList(queryDto,0,0));
    }

    @Override
    public RestResponse<PageInfo<ActivityRespDto>> queryActivityPage(@SpringQueryMap ActivityDto queryDto,
                                                                     @RequestParam(value = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                     @RequestParam(value = "pageSize", required = false, defaultValue = "10") Integer pageSize) {
        // @SpringQueryMap binds the DTO fields from query parameters. The page arguments default
        // to 1 and 10 and go to the same service method as the list query, and the result is cast
        // to PageInfo, which holds only if the service returns one for these arguments.
        return new RestResponse<>((PageInfo<ActivityRespDto>) activityService.queryActivityList(queryDto, pageNum, pageSize));
    }

    @Override
    public RestResponse<List<ItemActivityPriceMkRespDto>> queryItemActivityPrice(ActivityItemListReqDto activityItemListReqDto) {
        return new RestResponse<>(activityService.queryItemActivityPrice(activityItemListReqDto));
    }

    /**
     * Looks activities up from an item and a user rather than from an activity id; validStatus is
     * passed through unchanged as the third argument.
     */
    @Override
    public RestResponse<List<ActivityRespExtDto>> inverseQuery(long itemId, long userId, boolean validStatus) {
        return new RestResponse<>(activityService.inverseQuery(itemId, userId, validStatus));
    }

    @Override
    public RestResponse<List<ActivityRespDto>> queryAuditData(long activityId) {
        // The service returns audit entities, not API types. BeanCopyUtil.copyCollections turns
        // each one into an ActivityRespDto, so the response carries the API type and not the
        // entity.
        List<ActivityAuditEo> activityAuditEos = activityService.queryAuditData(activityId);

        return new RestResponse<>(BeanCopyUtil.copyCollections(activityAuditEos, ActivityRespDto.class));
    }

    @Override
    public RestResponse<List<ActivityRelationRespDto>> queryActivityRelations(Long activityId) {
        // Returns the relations of one activity exactly as the relation service lists them.
        return new RestResponse<>(activityRelationService.queryByActivityId(activityId));
    }

    @Override
    public RestResponse<PreviewActivityRespDto> previewActivity(EngineParams engineParams) {
        // Forwards the engine parameters to the preview service and returns its preview as the
        // payload.
        return new RestResponse(activityPreviewService.previewActivity(engineParams));
    }
    @Override
    public RestResponse<PromotionCouponRespDto> queryActivityByItem(ItemActivityTagQueryReqDto itemActivityTagQueryReqDto) {
        // Takes the same item tag request type used by the tag queries, but answers through the
        // preview service.
        return  new RestResponse(activityPreviewService.queryActivityByItem(itemActivityTagQueryReqDto));
    }

    @Override
    public RestResponse<List<Long>> queryActivityTemIdsByIds(Set<Long> activityIds) {
        // Taking a Set means a duplicate activity id cannot reach the service; the template ids
        // come back as a List.
        return new RestResponse(activityService.queryActivityTemIdsByIds(activityIds));
    }
}
