/*
 * Declares a Feign client that reads the event pool from the member service. The service name
 * comes from a property with a default, and an empty url property leaves the client to find that
 * service by name. contextId keeps this client apart from the other clients that share the same
 * service name. Each method maps to a GET under /v1/eventPool and returns a RestResponse wrapper.
 */
package com.brasanor.yundt.cube.biz.member.api.eventpool.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.biz.member.api.eventpool.dto.request.EventQueryReqDto;
import com.brasanor.yundt.cube.biz.member.api.eventpool.dto.response.EventDetailRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

@Api(tags = "会员中心：事件池查询接口api")
@FeignClient(
        contextId = "com-brasanor-yundt-cube-biz-member-api-loyalty-IEventPoolQueryApi",
        name = "${yundt.cube.center.member.api.name:yundt-cube-center-member}",
        path = "/v1/eventPool",
        url="${yundt.cube.center.member.api:}")
public interface IEventPoolQueryApi {

    /**
     * For example, detail(42L) sends GET /v1/eventPool/42.
     */
    @GetMapping("{id}")
    @ApiOperation(value = "查询事件详情", notes = "查询事件详情")
    RestResponse<EventDetailRespDto> detail(@PathVariable("id") Long id);

    /**
     * SpringQueryMap spreads the DTO fields into query parameters, because these GET calls send no
     * body.
     */
    @GetMapping
    @ApiOperation(value = "查询事件分页", notes = "查询事件分页")
    RestResponse<PageInfo<EventDetailRespDto>> page(@SpringQueryMap EventQueryReqDto reqDto);

    /**
     * type goes out as the query parameter type=… and is not checked here against the
     * EventTypeEnum codes.
     */
    @GetMapping("list")
    @ApiOperation(value = "类型查询事件列表", notes = "类型查询事件列表")
    RestResponse<List<EventDetailRespDto>> list(@RequestParam("type") Integer type);
}
