/*
 * Feign client for the member service's /v1/tinergra endpoints, which the Swagger tag describes as
 * points not yet issued. Each call is an HTTP GET that carries a single filter string as a query
 * parameter. The list call also adds paging.
 */
package com.brasanor.yundt.cube.biz.member.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.biz.member.api.dto.response.IActintegraNSDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * Uses the same service-name and url property keys as the other member clients, so one set of
 * properties points all of them at the same service.
 */
@Api(tags = "会员中心：积分未发放")
@FeignClient(name = "${yundt.cube.center.member.api.name:biz-center-member}", path = "/v1/tinergra", url = "${yundt.cube.center.member.api:}")
public interface IMumbertintegraNSQueryApi {

    /**
     * Although named add, this is a GET, so the data to add is URL-encoded into the filter query
     * parameter rather than sent as a body.
     */
    @GetMapping(value = "/add", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "添加", notes = "添加")
    RestResponse<String> add(@RequestParam(name = "filter") String filter);

    /**
     * pageNum and pageSize are optional and default to 1 and 10 when omitted, while filter stays
     * required.
     */
    @GetMapping(value = "/list", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "分页查询积分未发放", notes = "分页查询积分未发放")
    @ApiImplicitParams(value = {
            @ApiImplicitParam(name = "pageNum", value = "起始页", dataType = "integer", paramType = "query"),
            @ApiImplicitParam(name = "pageSize", value = "每一页的记录数", dataType = "integer", paramType = "query")
    })
    RestResponse<PageInfo<IActintegraNSDto>> queryListPagetwo(@RequestParam(name = "filter") String filter, @RequestParam(value = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                              @RequestParam(value = "pageSize", required = false, defaultValue = "10") Integer pageSize);

    @GetMapping(value = "/delete")
    @ApiOperation(value = "删除", notes = "删除")
    @ApiImplicitParams(value = {
            @ApiImplicitParam(name = "ids", value = "ids")
    })
    RestResponse<String> zhiXingByIds(@RequestParam(name = "filter") String filter);
}
