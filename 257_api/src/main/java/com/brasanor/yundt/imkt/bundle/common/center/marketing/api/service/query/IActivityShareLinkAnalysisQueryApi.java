/*
 * Declares a Feign client for the marketing center's share-link analysis endpoints, all of them
 * GET requests under /v1/activity/share/link/analysis. Two calls name their target through path
 * variables (actId, and actId with groupPersonId). The other two flatten a query DTO into query
 * parameters with @SpringQueryMap. The paged calls return PageHelper PageInfo results, and every
 * call wraps its result in RestResponse.
 */
package com.brasanor.yundt.imkt.bundle.common.center.marketing.api.service.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.imkt.bundle.common.center.marketing.api.dto.ActivityShareLinkDto;
import com.brasanor.yundt.imkt.bundle.common.center.marketing.api.dto.ActivityShareLinkGroupDto;
import com.brasanor.yundt.imkt.bundle.common.center.marketing.api.dto.ActivityShareLinkPersonDto;
import com.brasanor.yundt.imkt.bundle.common.center.marketing.api.dto.request.ActEventShareLinkTdReqDto;
import com.brasanor.yundt.imkt.bundle.common.center.marketing.api.dto.request.ActivityPersonQueryDto;
import com.brasanor.yundt.imkt.bundle.common.center.marketing.api.dto.response.ActivityShareLinkRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;

/**
 * The service name falls back to yundt-cube-center-marketing when its property is unset, and url
 * defaults to empty, in which case OpenFeign resolves the target by that service name rather than
 * a fixed address; contextId keeps this client's bean apart from other clients sharing the same
 * name.
 */
@FeignClient(contextId = "com-brasanor-yundt-cube-biz-marketing-api-query-IActivityShareLinkAnalysisQueryApi",
        name = "${yundt.cube.center.marketing.api.name:yundt-cube-center-marketing}",
        url = "${yundt.cube.center.marketing.api:}",
        path = "/v1/activity/share/link/analysis")
@Api(tags = "营销中心:社群分析")
public interface IActivityShareLinkAnalysisQueryApi {

    /**
     * 获取活动的社群列表
     */
    @GetMapping(value = "/group/{actId}")
    @ApiOperation(value = "获取活动的社群列表", notes = "获取活动的社群列表")
    RestResponse<List<ActivityShareLinkGroupDto>> listActivityGroup(@PathVariable("actId") Long actId);

    /**
     * 获取社群人员列表
     */
    @GetMapping(value = "/group/person")
    @ApiOperation(value = "获取社群人员列表", notes = "获取社群人员列表")
    RestResponse<PageInfo<ActivityShareLinkPersonDto>> pageActivityPerson(@SpringQueryMap ActivityPersonQueryDto queryDto);

    /**
     * 获取社群人员图信息列表
     */
    @GetMapping(value = "/group/person/{actId}/{groupPersonId}")
    @ApiOperation(value = "获取社群人员图信息列表", notes = "获取社群人员图信息列表")
    RestResponse<List<ActivityShareLinkDto>> listActivityGroupPerson(@PathVariable("actId") Long actId,
                                                                     @PathVariable("groupPersonId") Long groupPersonId);

    /**
     * 分页查询传播链路数据
     */
    @GetMapping(value = "/share/link")
    @ApiOperation(value = "分页查询传播链路数据")
    RestResponse<PageInfo<ActivityShareLinkRespDto>> queryActivityShareLinkByPage(@SpringQueryMap ActEventShareLinkTdReqDto queryDto);
}
