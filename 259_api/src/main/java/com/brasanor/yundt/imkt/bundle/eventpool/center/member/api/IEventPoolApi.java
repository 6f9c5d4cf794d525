/*
 * Declares the remote write operations for event pool entries on the member center service, as a
 * Feign client rooted at /v1/eventPool. Each method becomes one HTTP call: delete takes the id in
 * the path, batch update and insert send a JSON body, and the dependency-count change sends id and
 * count as query parameters. Every reply is wrapped in RestResponse, carrying an Integer for
 * update and insert and nothing for delete or the count change.
 */
package com.brasanor.yundt.imkt.bundle.eventpool.center.member.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.imkt.bundle.eventpool.center.member.api.dto.request.EventUpdateReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * The contextId keeps this client's bean apart from the rule client, which targets the same
 * service name, and an empty url default leaves the service name to pick the target.
 */
@Api(tags = "会员中心：事件池接口api")
@FeignClient(contextId = "com-brasanor-yundt-cube-biz-member-api-loyalty-IEventPoolApi",
        name = "${yundt.cube.center.member.api.name:yundt-cube-center-member}",
        path = "/v1/eventPool",
        url = "${yundt.cube.center.member.api:}")
public interface IEventPoolApi {

    /**
     * 删除事件
     *
     * @param id
     * @return java.lang.Void
     */
    @ApiOperation(value = "删除事件", notes = "删除事件")
    @DeleteMapping(value = "{id}")
    RestResponse<Void> delete(@PathVariable("id") Long id);

    /**
     * 批量修改事件
     *
     * @param dto
     * @return java.lang.Integer
     */
    @ApiOperation(value = "批量更新事件", notes = "批量更新事件")
    @PutMapping
    RestResponse<Integer> batchUpdate(@RequestBody List<EventUpdateReqDto> dto);

    /**
     * 新增事件
     *
     * @param dto
     * @return java.lang.Integer
     */
    @ApiOperation(value = "新增事件", notes = "新增事件")
    @PostMapping
    RestResponse<Integer> insert(@RequestBody EventUpdateReqDto dto);

    /**
     * 依赖数增减
     */
    @ApiOperation(value = "依赖数增减", notes = "依赖数增减")
    @PostMapping("addDependCount")
    RestResponse<Void> addDependCount(@RequestParam("id") Long id, @RequestParam("count") Integer count);
}
