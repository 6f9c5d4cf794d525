/*
 * Read-only activity queries exposed as API methods. Each method forwards its arguments unchanged
 * to IActivityExtQueryService and wraps the result in a RestResponse. Paged queries take pageNum
 * and pageSize and return a PageInfo, while id-based queries return a single activity or a list.
 * No filtering, defaulting or validation happens at this layer.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.base.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ActivityExtDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response.ActivityListRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.service.query.IActivityExtQueryApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ActivityRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.promotion.dto.request.ActivityItemBranchReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.promotion.dto.response.ActivityItemBranchRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.promotion.dto.response.PointExchangeActivityRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.base.service.query.IActivityExtQueryService;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("activityExtQueryApi")
public class ActivityExtQueryApiImpl implements IActivityExtQueryApi {

    @Resource
    private IActivityExtQueryService activityExtQueryService;

    @Override
    public RestResponse<PageInfo<ActivityListRespDto>> queryActivityPage(ActivityExtDto activityDto, Integer pageNum, Integer pageSize) {
        // pageNum and pageSize are boxed Integers passed as given, so null values reach the
        // service unchanged.
        return new RestResponse<>(activityExtQueryService.queryActivityPage(activityDto, pageNum, pageSize));
    }

    /**
     * 根据活动状态 活动名称 查询活动列表
     *
     * @param statusList 活动状态
     * @param activityName 活动名称
     * @param pageNum 当前页
     * @param pageSize 每页条数
     * @return
     */
    @Override
    public RestResponse<PageInfo<ActivityRespDto>> queryActivityByActivityStatus(List<String> statusList, String activityName, Integer pageNum, Integer pageSize) {
        // statusList and activityName are forwarded together with the paging values. How they
        // combine into a filter is decided by the service.
        return new RestResponse<>(activityExtQueryService.queryActivityByActivityStatus(statusList, activityName, pageNum, pageSize));
    }

    /**
     * 根据活动主键id列表查询活动列表
     *
     * @param idList 活动主键id列表
     * @return
     */
    @Override
    public RestResponse<List<ActivityRespDto>> queryActivityListByIds(List<Long> idList) {
        // The service result for the id list is wrapped as is; this layer does not reorder or
        // deduplicate ids.
        return new RestResponse<>(activityExtQueryService.queryActivityListByIds(idList));
    }

    /**
     * 根据id查询活动详情
     *
     * @param id 活动id
     * @return
     */
    @Override
    public RestResponse<ActivityRespDto> queryActivityById(Long id) {
        // Whatever the service returns for the id, including null, becomes the response body.
        return new RestResponse<>(activityExtQueryService.queryActivityById(id));
    }

    /**
     * (积分商城) 查询积分兑换活动及其商品信息
     *
     * @param activityTemplateId 活动模板id
     * @param memberId 会员id
     * @param shopCode 门店编码
     * @param itemCode 商品编码
     * @return
     */
    @Override
    public RestResponse<List<PointExchangeActivityRespDto>> pointExchangeItem(Long activityTemplateId, long memberId, String shopCode, String itemCode) {
        // memberId is a primitive long, so callers must always supply a value. The other arguments
        // are objects and may arrive here as null.
        return new RestResponse<>(activityExtQueryService.pointExchangeItem(activityTemplateId, memberId, shopCode, itemCode));
    }

    @Override
    public RestResponse<ActivityItemBranchRespDto> queryActivityItemBranch(ActivityItemBranchReqDto activityItemBranchReqDto) {
        // The result is held in a local before wrapping, which gives the same outcome as the
        // direct return used by the other methods.
        ActivityItemBranchRespDto activityItemBranchRespDto = activityExtQueryService.queryActivityItemBranch(activityItemBranchReqDto);
        return new RestResponse<>(activityItemBranchRespDto);
    }

    @Override
    public RestResponse<ActivityRespDto> queryExchangeActivityDetailById(Long id) {
        // Single form of the exchange-activity detail lookup.
        return new RestResponse<>(activityExtQueryService.queryExchangeActivityDetailById(id));
    }

    @Override
    public RestResponse<List<ActivityRespDto>> queryExchangeActivityDetailByIds(List<Long> ids) {
        // Batch form of the exchange-activity detail lookup, delegated directly with the id list.
        return new RestResponse<>(activityExtQueryService.queryExchangeActivityDetailByIds(ids));
    }
}
