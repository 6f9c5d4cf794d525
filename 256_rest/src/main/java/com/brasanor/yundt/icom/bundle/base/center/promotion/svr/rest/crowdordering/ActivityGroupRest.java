/*
 * Serves read-only group-buying queries under /v1/crowdordering: lookup by id, paged activity and
 * group-detail lists, and per-group order amount and group count. Every method forwards its
 * arguments to the injected IActivityGroupQueryApi and returns that result unchanged, so this
 * class holds no state and applies no logic of its own.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.svr.rest.crowdordering;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.crowdordering.dto.request.ActivityGroupDetailReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.crowdordering.dto.request.ActivityGroupReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.crowdordering.dto.response.ActivityGroupDetailRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.crowdordering.dto.response.ActivityGroupRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.crowdordering.service.query.IActivityGroupQueryApi;
import com.github.pagehelper.PageInfo;

import java.math.BigDecimal;

import javax.annotation.Resource;

import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * @description 拼团
 */
@RestController
@RequestMapping("/v1/crowdordering")
public class ActivityGroupRest implements IActivityGroupQueryApi {

    @Resource
    private IActivityGroupQueryApi activityGroupQueryApi;

    /**
     * @param id 活动ID ActivityGroupRespDto::id
     *
     * @return com.brasanor.yundt.icom.bundle.base.center.promotion.api.crowdordering.dto.response.ActivityGroupRespDto
     * @description 跟据主键查询拼团信息
     */
    @Override
    public RestResponse<ActivityGroupRespDto> getById(Long id) {
        return activityGroupQueryApi.getById(id);
    }

    /**
     * 列表查询
     *
     * @param activityGroupReqDto 参见:ActivityGroupReqDto
     * @param pageNum 页码
     * @param pageSize 页长
     *
     * @return com.brasanor.rest.RestResponse<PageInfo<ActivityGroupRespDto>>
     */
    @Override
    public RestResponse<PageInfo<ActivityGroupRespDto>> queryByPage(@SpringQueryMap ActivityGroupReqDto activityGroupReqDto, Integer pageNum, Integer pageSize) {
        return activityGroupQueryApi.queryByPage(activityGroupReqDto, pageNum, pageSize);
    }

    /**
     * @param activityGroupDetailReqDto 参见ActivityGroupDetailReqDto
     *
     * @return com.brasanor.rest.RestResponse<PageInfo<ActivityGroupDetailRespDto>>
     * @description 分页查询拼团明细
     */
    @Override
    public RestResponse<PageInfo<ActivityGroupDetailRespDto>> queryGroupDetailByPage(@SpringQueryMap ActivityGroupDetailReqDto activityGroupDetailReqDto,
                                                                                     @RequestParam(value = "pageNum", defaultValue = "1") Integer pageNum,
                                                                                     @RequestParam(value = "pageSize", defaultValue = "10") Integer pageSize) {
        return activityGroupQueryApi.queryGroupDetailByPage(activityGroupDetailReqDto, pageNum, pageSize);
    }

    /**
     * Both counters take the activity and group ids as they arrive and return the delegate's
     * total: a BigDecimal order amount here, and a Long count in countGroupNumber.
     */
    @Override
    public RestResponse<BigDecimal> countOrderAmount(Long activityId, Long groupId) {
        return activityGroupQueryApi.countOrderAmount(activityId, groupId);
    }

    @Override
    public RestResponse<Long> countGroupNumber(Long activityId, Long groupId) {
        return activityGroupQueryApi.countGroupNumber(activityId, groupId);
    }

}
