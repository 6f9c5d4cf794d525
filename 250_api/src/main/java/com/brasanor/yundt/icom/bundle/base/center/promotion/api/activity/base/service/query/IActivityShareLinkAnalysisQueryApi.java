/*
 * Declares a Feign client for community analysis of activity share links under
 * /v1/activity/share/link/analysis. The three GETs cover the groups of an activity, a paged list
 * of group members, and the share-link records tied to one member of one activity.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.service.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ActivityPersonQueryDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response.ActivityShareLinkDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response.ActivityShareLinkGroupDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response.ActivityShareLinkPersonDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;

/**
 * <p>
 * 活动分享链接接口
 * </p>
 */
@Api(tags = "促销中心:社群分析")
@FeignClient(
        name="${yundt.cube.center.promotion.api.name:yundt-cube-center-promotion}",
        url = "${yundt.cube.center.promotion.api:}",
        path = "/v1/activity/share/link/analysis",
        contextId = "com-brasanor-yundt-cube-biz-marketing-api-activity-base-service-query-IActivityShareLinkAnalysisQueryApi")
public interface IActivityShareLinkAnalysisQueryApi {

    /**
     * Uses the activity id as the last path segment and returns that activity's groups unpaged as
     * one list.
     */
    @GetMapping(value = "/group/{actId}")
    @ApiOperation(value = "获取活动的社群列表", notes = "获取活动的社群列表")
    RestResponse<List<ActivityShareLinkGroupDto>> listActivityGroup(@PathVariable(value = "actId")Long actId);

    @GetMapping(value = "/group/person")
    @ApiOperation(value = "获取社群人员列表", notes = "获取社群人员列表")
    RestResponse<PageInfo<ActivityShareLinkPersonDto>> pageActivityPerson(@SpringQueryMap ActivityPersonQueryDto reqDto);

    /**
     * Both ids are path segments in a fixed order, activity first and group person second, so
     * swapping the arguments would address a different record.
     */
    @GetMapping(value = "/group/person/{actId}/{groupPersonId}")
    @ApiOperation(value = "获取社群人员图信息列表", notes = "获取社群人员图信息列表")
    RestResponse<List<ActivityShareLinkDto>> listActivityGroupPerson(@PathVariable(value = "actId")Long actId,
                                                                     @PathVariable(value = "groupPersonId")Long groupPersonId);
}
