/*
 * Feign client with a single call that posts a ChannelEvent to /v1/channel/event itself, because
 * the empty method mapping adds no path segment. The answer carries nothing beyond the
 * RestResponse wrapper.
 */
package com.brasanor.yundt.cube.connector.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.connector.core.api.ChannelEvent;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 连接器渠道事件服务
 */
@Api(tags = "连接器：渠道事件")
@FeignClient(name = "${yundt.cube.connector.api.name:yundt-cube-connector}", path = "/v1/channel/event", url = "${yundt.cube.connector.api:}", contextId = "com-brasanor-yundt-cube-connector-api-IChannelEventApi")
public interface IChannelEventApi {

    @PostMapping("")
    @ApiOperation(value = "执行渠道事件", notes = "执行渠道事件")
    RestResponse<Void> doChannelEvent(@RequestBody ChannelEvent channelEvent);
}
