/*
 * Feign client for creating, updating and deleting sales channels under /v1/channel, with the
 * service name and base URL read from properties (default name yundt-cube-center-trade, empty
 * URL).
 */
package com.brasanor.yundt.cube.center.trade.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.dto.request.ChannelReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 渠道(Channel)API
 */
@Api(tags = "渠道服务")
@FeignClient(name = "${yundt.cube.center.trade.api.name:yundt-cube-center-trade}", url = "${yundt.cube.center.trade.api:}", path = "/v1/channel")
public interface IChannelApi {
    /**
     * Creation returns the new channel's Long id, while modify returns only the RestResponse
     * status with no payload.
     */
    @PostMapping("/add")
    @ApiOperation(value = "新增渠道", notes = "新增渠道")
    RestResponse<Long> addChannel(@RequestBody ChannelReqDto channel);

    @PutMapping("/modify")
    @ApiOperation(value = "修改渠道", notes = "修改渠道")
    RestResponse<Void> modifyChannel(@RequestBody ChannelReqDto channel);

    /**
     * All ids go as a single path segment string, and unlike the return item delete, no instanceId
     * parameter is sent.
     */
    @DeleteMapping("/{ids}")
    @ApiOperation(value = "删除渠道", notes = "删除渠道")
    RestResponse<Void> removeChannel(@PathVariable(value = "ids") String idStr);
}
