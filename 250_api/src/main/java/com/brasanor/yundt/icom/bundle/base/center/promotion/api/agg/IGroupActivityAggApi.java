/*
 * Feign client for the group-buying endpoints under /v1/marketing/group-activity. It covers the
 * activity lifecycle (add, getDetail, closure, delete and paged listing) and the teams formed
 * inside an activity (a paged team list and a paged member detail). It also checks, per order,
 * whether the group succeeded. The paged GETs flatten their filter objects into query parameters
 * through @SpringQueryMap and declare page defaults of 1 and 10.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.request.group.ActivityQueryReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.request.group.GroupActivityDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.response.ActivityGroupListRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.response.ActivityTermDetailRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.response.GroupActivityQueryRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.crowdordering.dto.request.ActivityGroupReqDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.validation.Valid;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 拼团活动服务
 */
@Api(tags = "商城应用：拼团活动服务")
@FeignClient(name = "${yundt.cube.center.promotion.api.name:yundt-cube-center-promotion}", contextId = "com-brasanor-yundt-icom-bundle-base-center-promotion-api-agg-IGroupActivityAggApi", path = "/v1/marketing/group-activity", url = "${yundt.cube.center.promotion.api:}")
public interface IGroupActivityAggApi {

    /**
     * Sends a PUT with only the id in the path and no body. Nothing comes back beyond the wrapper.
     */
    @ApiOperation(value = "结束拼团活动", notes = "手动结束活动，操作不可逆")
    @PutMapping(value = "/{id}/closure")
    RestResponse<Void> closure(@PathVariable("id") Long id);

    /**
     * Uses HTTP DELETE on the same {id} path that getDetail reads with GET.
     */
    @ApiOperation(value = "删除拼团活动", notes = "未开始活动可删除")
    @DeleteMapping(value = "/{id}")
    RestResponse<Void> delete(@PathVariable("id") Long id);

    /**
     * Keyed by the order number string, not by an activity id. The result is an Integer flag, not
     * a boolean, so callers must compare it with 1.
     */
    @ApiOperation(value = "查询订单是否拼团成功", notes = "1:拼团成功，0:拼团未成功")
    @GetMapping(value = "/order/{orderNo}/success")
    RestResponse<Integer> queryGroupSuccess(@PathVariable("orderNo") String orderNo);

    /**
     * add and getDetail exchange the same GroupActivityDto type, and add returns a Long id.
     */
    @ApiOperation(value = "新增拼团活动", notes = "新增拼团活动")
    @PostMapping(value = "")
    RestResponse<Long> add(@Valid @RequestBody GroupActivityDto groupActivityDto);

    @ApiOperation(value = "查询拼团活动详情", notes = "查询拼团活动详情")
    @GetMapping(value = "/{id}")
    RestResponse<GroupActivityDto> getDetail(@PathVariable("id") Long id);

    /**
     * Lists activities, not teams. The ActivityQueryReqDto filters are flattened into the query
     * string, and each page holds GroupActivityQueryRespDto rows.
     */
    @ApiOperation(value = "分页查询拼团活动", notes = "分页查询拼团活动")
    @GetMapping(value = "/page")
    RestResponse<PageInfo<GroupActivityQueryRespDto>> queryByPage(@SpringQueryMap ActivityQueryReqDto activityQueryReqDto,
            @RequestParam(value = "pageNum", defaultValue = "1") Integer pageNum,
            @RequestParam(value = "pageSize", defaultValue = "10") Integer pageSize);

    /**
     * Pages the teams, with filters taken from the crowd-ordering ActivityGroupReqDto and spread
     * into query parameters.
     */
    @ApiOperation(value = "分页查询拼团队伍", notes = "分页查询拼团队伍")
    @GetMapping(value = "/group/page")
    RestResponse<PageInfo<ActivityGroupListRespDto>> queryActivityGroupByPage(@SpringQueryMap ActivityGroupReqDto activityGroupReqDto,
            @RequestParam(value = "pageNum", defaultValue = "1") Integer pageNum,
            @RequestParam(value = "pageSize", defaultValue = "10") Integer pageSize);

    /**
     * The Access-Token header is optional (required=false), so the request may go out without it.
     * groupId selects the team, and pageNum and pageSize page through its members.
     */
    @ApiOperation(value = "分页查询拼团队伍详情", notes = "分页查询拼团队伍成员")
    @GetMapping(value = "/group/{groupId}")
    RestResponse<ActivityTermDetailRespDto> queryGroupDetailByPage(@RequestHeader(value = "Access-Token", required = false) String accessToken,
            @PathVariable("groupId") Long groupId,
            @RequestParam(value = "pageNum", defaultValue = "1") Integer pageNum,
            @RequestParam(value = "pageSize", defaultValue = "10") Integer pageSize);
}
