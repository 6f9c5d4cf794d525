/*
 * Declares a Feign client that writes channel records on the message center service under
 * /v1/channel: create, update, delete and status change. add returns the new record's Long id. The
 * id-based update, delete and status calls take that id as a path segment. A second update form
 * carries no id in its path.
 */
package com.brasanor.yundt.center.message.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.center.message.api.dto.request.ChannelReqDto;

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
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 渠道管理API
 * </p>
 *
 */
@FeignClient(
    contextId = "com-brasanor-yundt-center-message-api-IChannelApi",
    name = "${yundt.cube.center.message.api.name:yundt-cube-center-message}",
    path = "/v1/channel",
    url = "${yundt.cube.center.message.api:}"
)
@Api(tags = "消息中心：通道管理服务")
public interface IChannelApi {

    /**
     * POSTs to the bare /v1/channel path; the Long in the response is the id of the new channel.
     */
    @ApiOperation(value = "新增通道", notes = "新增通道")
    @PostMapping(value = "", produces = MediaType.APPLICATION_JSON_VALUE)
    RestResponse<Long> add(@Valid @RequestBody ChannelReqDto channel);

    /**
     * The target id is a path segment sent alongside the full body, as in PUT /v1/channel/5.
     */
    @ApiOperation(value = "根据通道ID更新通道", notes = "根据通道ID更新通道")
    @PutMapping(value = "/{id}", produces = MediaType.APPLICATION_JSON_VALUE)
    RestResponse<Void> update(@PathVariable("id") Long id, @Valid @RequestBody ChannelReqDto channel);

    /**
     * This overload has no id argument and calls PUT /v1/channel, so the body is the only place a
     * target id can come from.
     */
    @PutMapping(value = "", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "根据通道ID更新通道", notes = "根据通道ID更新通道")
    public RestResponse<Void> update(@Valid @RequestBody ChannelReqDto channel);

    /**
     * Sends DELETE /v1/channel/{id}; the response carries no payload, only the RestResponse
     * envelope.
     */
    @ApiOperation(value = "根据通道ID删除通道", notes = "根据通道ID删除通道")
    @DeleteMapping(value = "/{id}", produces = MediaType.APPLICATION_JSON_VALUE)
    RestResponse<Void> delete(@PathVariable("id") Long id);

    /**
     * The status goes as a query parameter, so changeStatus(5L, 0) calls PUT
     * /v1/channel/5/status?status=0.
     */
    @PutMapping(value = "/{id}/status", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "修改渠道状态", notes = "修改渠道状态, 0禁用, 1启用")
    RestResponse<Void> changeStatus(@PathVariable("id") Long id, @RequestParam("status") Integer status);
}
