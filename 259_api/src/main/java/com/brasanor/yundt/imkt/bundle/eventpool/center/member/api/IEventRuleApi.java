/*
 * Declares the remote write operations for event pool rules, matching the event pool client but
 * rooted at /v1/eventRule on the same member center service. Delete takes the id in the path,
 * batch update and insert send JSON bodies, and the dependency-count change goes as id and count
 * query parameters. Unlike the event client, insert here returns a Long rather than an Integer.
 */
package com.brasanor.yundt.imkt.bundle.eventpool.center.member.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.imkt.bundle.eventpool.center.member.api.dto.request.EventRuleUpdateReqDto;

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
 * Both the service name and the url come from properties with defaults, and the distinct contextId
 * lets this client and the event pool client exist as separate beans although they share that
 * service name.
 */
@Api(tags = "会员中心：事件池规则接口api")
@FeignClient(contextId = "com-brasanor-yundt-cube-biz-member-api-loyalty-IEventRuleApi",
        name = "${yundt.cube.center.member.api.name:yundt-cube-center-member}",
        path = "/v1/eventRule",
        url = "${yundt.cube.center.member.api:}")
public interface IEventRuleApi {

    /**
     * 删除规则
     *
     * @param id
     * @return java.lang.Void
     */
    @ApiOperation(value = "删除规则", notes = "删除规则")
    @DeleteMapping(value = "{id}")
    RestResponse<Void> delete(@PathVariable("id") Long id);

    /**
     * 批量修改规则
     *
     * @param dto
     * @return java.lang.Integer
     */
    @ApiOperation(value = "批量更新规则", notes = "批量更新规则")
    @PutMapping
    RestResponse<Integer> batchUpdate(@RequestBody List<EventRuleUpdateReqDto> dto);

    /**
     * 新增规则
     *
     * @param dto
     * @return java.lang.Long
     */
    @ApiOperation(value = "新增规则", notes = "新增规则")
    @PostMapping
    RestResponse<Long> insert(@RequestBody EventRuleUpdateReqDto dto);

    /**
     * 依赖数增减
     */
    @ApiOperation(value = "依赖数增减", notes = "依赖数增减")
    @PostMapping("addDependCount")
    RestResponse<Void> addDependCount(@RequestParam("id") Long id, @RequestParam("count") Integer count);
}
