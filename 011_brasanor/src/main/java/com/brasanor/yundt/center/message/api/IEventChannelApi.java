/*
 * Declares a Feign client for event-channel records under /v1/eventChannel, with create, update by
 * id and delete by id. add returns the new record's Long id, and update and delete take that id as
 * a path segment. It uses the same service name and url properties as the other message center
 * clients. A distinct contextId keeps its client bean separate from theirs.
 */
package com.brasanor.yundt.center.message.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.center.message.api.dto.request.EventChannelReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.validation.Valid;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * <p>
 * 事件渠道管理API
 * </p>
 *
 */
@FeignClient(
    contextId = "com-brasanor-yundt-center-message-api-IEventChannelApi",
    name = "${yundt.cube.center.message.api.name:yundt-cube-center-message}",
    path = "/v1/eventChannel",
    url = "${yundt.cube.center.message.api:}"
)
@Api(tags = "消息中心：事件渠道管理服务")
public interface IEventChannelApi {

    /**
     * POSTs an EventChannelReqDto to the bare /v1/eventChannel path and returns the new record's
     * id.
     */
    @PostMapping(value = "", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "新增事件渠道", notes = "新增事件渠道")
    RestResponse<Long> add(@Valid @RequestBody EventChannelReqDto eventChannel);

    /**
     * Uses the same request type as add, so an update sends the full record shape, with the target
     * id in the path.
     */
    @ApiOperation(value = "根据事件渠道ID更新事件渠道", notes = "根据事件渠道ID更新事件渠道")
    @PutMapping(value = "/{id}", produces = MediaType.APPLICATION_JSON_VALUE)
    RestResponse<Void> update(@PathVariable("id") Long id, @Valid @RequestBody EventChannelReqDto eventChannel);

    /**
     * Sends DELETE /v1/eventChannel/{id} and gets back only the RestResponse envelope.
     */
    @ApiOperation(value = "根据事件渠道ID删除事件渠道", notes = "根据事件渠道ID删除事件渠道")
    @DeleteMapping(value = "/{id}", produces = MediaType.APPLICATION_JSON_VALUE)
    RestResponse<Void> delete(@PathVariable("id") Long id);


}
