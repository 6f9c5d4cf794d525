/*
 * Exposes the group-buying activity queries as a service named activityGroupApiImpl. Each method
 * passes its arguments unchanged to IActivityGroupService and wraps the result in a RestResponse.
 * No validation or transformation happens here, so null ids and paging values reach the service as
 * given, and the service's exceptions propagate to the caller.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.crowdordering.impl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.crowdordering.dto.request.ActivityGroupDetailReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.crowdordering.dto.request.ActivityGroupReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.crowdordering.dto.response.ActivityGroupDetailRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.crowdordering.dto.response.ActivityGroupRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.crowdordering.service.query.IActivityGroupQueryApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.crowdordering.service.IActivityGroupService;
import com.github.pagehelper.PageInfo;

import java.math.BigDecimal;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * @description: 拼团活动API实现
 */
@Service("activityGroupApiImpl")
public class ActivityGroupQueryApiImpl implements IActivityGroupQueryApi {

    @Resource
    private IActivityGroupService activityGroupService;

    /**
     * Looks up one activity by id and returns it wrapped as is.
     */
    @Override
    public RestResponse<ActivityGroupRespDto> getById(Long id) {
        return new RestResponse<>(activityGroupService.getById(id));
    }

    /**
     * pageNum and pageSize go straight to the service, which returns the page as a PageInfo.
     */
    @Override
    public RestResponse<PageInfo<ActivityGroupRespDto>> queryByPage(ActivityGroupReqDto activityGroupReqDto, Integer pageNum, Integer pageSize) {
        return new RestResponse<>(activityGroupService.queryByPage(activityGroupReqDto, pageNum, pageSize));
    }

    /**
     * Total order amount, as a BigDecimal, for the given activity and group.
     */
    @Override
    public RestResponse<BigDecimal> countOrderAmount(Long activityId,Long groupId) {
        return new RestResponse<>(activityGroupService.countOrderAmount(activityId,groupId));
    }

    /**
     * Paged query of group detail rows using the same pass-through paging.
     */
    @Override
    public RestResponse<PageInfo<ActivityGroupDetailRespDto>> queryGroupDetailByPage(ActivityGroupDetailReqDto activityGroupDetailReqDto, Integer pageNum, Integer pageSize) {
        return new RestResponse<>(activityGroupService.queryGroupDetailByPage(activityGroupDetailReqDto, pageNum, pageSize));
    }

    @Override
    public RestResponse<Long> countGroupNumber(Long activityId, Long groupId) {
        // Number for the given activity and group, as counted by the service.
        return new RestResponse<>(activityGroupService.countGroupNumber(activityId, groupId));
    }
}
