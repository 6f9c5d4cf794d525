/*
 * Exposes activity relation writes and queries under /v2/activity-relation by implementing both
 * the command and query interfaces and forwarding each call unchanged to a separate bean of the
 * same interface. Writes go through activityRelationApi and reads through
 * activityRelationQueryApi. The controller keeps no state of its own and returns the delegate's
 * RestResponse as is.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.svr.rest.activity.base;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ActivityRelationReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response.ActivityRelationExtRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response.ActivityRelationRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.service.IActivityRelationApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.service.query.IActivityRelationQueryApi;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 活动子表 前端控制器
 * </p>
 *
 */
@RestController
@RequestMapping("/v2/activity-relation")
public class ActivityRelationRest implements IActivityRelationApi, IActivityRelationQueryApi {

    /**
     * Injected by bean name because this controller also implements IActivityRelationApi, so a
     * lookup by type alone would match this controller as well as the implementation.
     */
    @Resource(name = "activityRelationApiImpl")
    private IActivityRelationApi activityRelationApi;

    /**
     * Named for the same reason: this controller is itself an IActivityRelationQueryApi.
     */
    @Resource(name = "activityRelationQueryApiImpl")
    private IActivityRelationQueryApi activityRelationQueryApi;

    /**
     * Passes the whole list to the delegate in one call and does nothing to the list here, even
     * when it is empty.
     */
    @Override
    public RestResponse<Void> add(List<ActivityRelationReqDto> relationReqDtos) {
        return activityRelationApi.add(relationReqDtos);
    }

    @Override
    public RestResponse<List<ActivityRelationRespDto>> query(ActivityRelationReqDto activityRelationReqDto) {
        return activityRelationQueryApi.query(activityRelationReqDto);
    }

    /**
     * Same request DTO as query, sent to the extended query whose response elements are
     * ActivityRelationExtRespDto.
     */
    @Override
    public RestResponse<List<ActivityRelationExtRespDto>> queryExt(ActivityRelationReqDto activityRelationReqDto) {
        return activityRelationQueryApi.queryExt(activityRelationReqDto);
    }

    /**
     * Overload that also carries bizId, which goes unchanged to the two-argument add of the
     * delegate.
     */
    @Override
    public RestResponse<Void> add(Long bizId, List<ActivityRelationReqDto> relationReqDtos) {
        return activityRelationApi.add(bizId, relationReqDtos);
    }

}
