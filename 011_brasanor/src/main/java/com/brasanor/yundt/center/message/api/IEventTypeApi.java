/*
 * Declares a Feign client for event types under /v1/event-type. add returns a Long id. modify has
 * no id argument, so the target must be identified inside the EventTypeReqDto body. changeStatus
 * puts the id in the path, while delete sends it as a query parameter.
 */
package com.brasanor.yundt.center.message.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.center.message.api.dto.request.EventTypeReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 事件类型管理API
 * </p>
 *
 */
@FeignClient(
    contextId = "com-brasanor-yundt-center-message-api-IEventTypeApi",
    name = "${yundt.cube.center.message.api.name:yundt-cube-center-message}",
    path = "/v1/event-type",
    url = "${yundt.cube.center.message.api:}"
)
@Api(tags = "消息中心：事件类型管理服务")
public interface IEventTypeApi {

    /**
     * add and modify take the same EventTypeReqDto, so a create and a modification send the same
     * payload shape.
     */
    @ApiOperation(value = "新增事件类型", notes = "新增事件类型")
    @PostMapping(value = "", produces = MediaType.APPLICATION_JSON_VALUE)
    RestResponse<Long> add(@RequestBody EventTypeReqDto eventType);

    /**
     * Calls PUT /v1/event-type with only the body, so the type to change is identified from the
     * body's contents.
     */
    @ApiOperation(value = "修改事件类型", notes = "修改事件类型")
    @PutMapping(value = "", produces = MediaType.APPLICATION_JSON_VALUE)
    RestResponse<Void> modify(@RequestBody EventTypeReqDto eventType);

    /**
     * The status is a query parameter, so changeStatus(8L, 1) calls PUT
     * /v1/event-type/8/status?status=1.
     */
    @PutMapping(value = "/{id}/status", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "修改事件类型状态", notes = "修改事件类型状态, 0禁用, 1启用")
    RestResponse<Void> changeStatus(@PathVariable("id") Long id, @RequestParam("status") Integer status);

    /**
     * Unlike the other clients' delete calls, the id is a query parameter here, so delete(8L)
     * sends DELETE /v1/event-type?id=8.
     */
    @ApiOperation(value = "根据id删除事件类型", notes = "根据id删除事件类型")
    @DeleteMapping(value = "", produces = MediaType.APPLICATION_JSON_VALUE)
    RestResponse<Void> delete(@RequestParam("id") Long id);


}
