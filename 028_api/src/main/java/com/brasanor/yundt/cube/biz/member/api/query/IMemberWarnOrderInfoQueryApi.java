/*
 * Declares a Spring Cloud OpenFeign client for the member service's warning-order endpoints.
 * Callers inject the interface, and Feign turns each method into an HTTP GET under
 * /v1/memberWarnOrderInfo. Both methods take the same JSON filter string: one returns the whole
 * matching list and the other returns a PageHelper page of it.
 */
package com.brasanor.yundt.cube.biz.member.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.biz.member.api.dto.response.MemberWarnOrderInfoRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * The service name defaults to biz-center-member when the property is absent. An empty url lets
 * Feign resolve that name through service discovery instead of a fixed host.
 */
@Api(tags = "会员中心：预警订单信息")
@FeignClient(name = "${yundt.cube.center.member.api.name:biz-center-member}", path = "/v1/memberWarnOrderInfo", url = "${yundt.cube.center.member.api:}")
public interface IMemberWarnOrderInfoQueryApi {

    /**
     * No paging parameters are sent, so the size of the result depends only on what the filter
     * matches.
     */
    @GetMapping(value = "/query")
    @ApiOperation(value = "查询预警订单信息", notes = "查询预警订单信息")
    @ApiImplicitParams(value = {
            @ApiImplicitParam(name = "filter", value = "查询条件json字符串,例如 {name:\"App1\"}", dataType = "string", paramType = "query")
    })
    RestResponse<List<MemberWarnOrderInfoRespDto>> queryMemberWarnOrderInfo(@RequestParam(name = "filter") String filter);

    /**
     * Neither pageNum nor pageSize declares a defaultValue, so both are required request
     * parameters the caller must supply along with filter.
     */
    @GetMapping(value = "/page")
    @ApiOperation(value = "分页查询预警订单信息", notes = "分页查询预警订单信息")
    @ApiImplicitParams(value = {
            @ApiImplicitParam(name = "filter", value = "查询条件json字符串,例如 {name:\"App1\"}", dataType = "string", paramType = "query"),
            @ApiImplicitParam(name = "pageNum", value = "起始页", dataType = "integer", paramType = "query"),
            @ApiImplicitParam(name = "pageSize", value = "每一页的记录数", dataType = "integer", paramType = "query")
    })
    RestResponse<PageInfo<MemberWarnOrderInfoRespDto>> queryMemberWarnOrderInfoByPage(@RequestParam(name = "filter") String filter,
                                                                                  @RequestParam(name = "pageNum") Integer pageNum,
                                                                                  @RequestParam(name = "pageSize") Integer pageSize);
}
