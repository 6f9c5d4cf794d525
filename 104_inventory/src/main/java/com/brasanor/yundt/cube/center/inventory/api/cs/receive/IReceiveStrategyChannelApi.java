/*
 * Declares a Feign client for writing the channels that a receive strategy applies to, under
 * /v1/csReceiveStrategyChannel. The query client shares the same service name and path. The
 * distinct contextId lets the two clients exist as separate beans.
 */
package com.brasanor.yundt.cube.center.inventory.api.cs.receive;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.receive.ReceiveStrategyChannelReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 收货策略适用渠道写接口
 *
 */
@Api(tags = "收货策略适用渠道服务")
@FeignClient(name = "${yundt.cube.center.inventory.api.name:cis-yundt-cube-center-inventory}", path = "/v1/csReceiveStrategyChannel",
        contextId = "com-brasanor-yundt-cube-center-inventory-api-IReceiveStrategyChannelApi", url = "${yundt.cube.center.inventory.api:}")
public interface IReceiveStrategyChannelApi {

    @PostMapping(value = "")
    @ApiOperation(value = "新增收货策略适用渠道", notes = "新增收货策略适用渠道")
    RestResponse<Long> addReceiveStrategyChannel(@RequestBody ReceiveStrategyChannelReqDto receiveStrategyChannelReqDto);

    @PutMapping(value = "")
    @ApiOperation(value = "修改收货策略适用渠道", notes = "修改收货策略适用渠道")
    RestResponse<Void> modifyReceiveStrategyChannel(@RequestBody ReceiveStrategyChannelReqDto receiveStrategyChannelReqDto);

    /**
     * Unlike strategy removal, this call also requires instanceId as a query parameter. The ids
     * are passed unparsed as one path segment.
     */
    @DeleteMapping(value = "/{ids}")
    @ApiOperation(value = "删除收货策略适用渠道", notes = "删除收货策略适用渠道")
    RestResponse<Void> removeReceiveStrategyChannel(@PathVariable(value = "ids") String ids, @RequestParam("instanceId") Long instanceId);
}
