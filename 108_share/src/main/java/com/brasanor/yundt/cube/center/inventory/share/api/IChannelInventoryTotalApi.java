/*
 * Declares a Spring Cloud OpenFeign client for channel warehouse total inventory records. It sends
 * add, modify and remove calls under /v1/channelInventoryTotal to the service named by the
 * api.name property, which falls back to its built-in default. When the url property is left
 * empty, no fixed address is set and the client is resolved by service name. The contextId keeps
 * this client's configuration apart from other clients that share that service name.
 */
package com.brasanor.yundt.cube.center.inventory.share.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.request.ChannelInventoryTotalReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

@Api(tags = "渠道仓总库存表服务")
@FeignClient(value = "${cis.yundt.cube.center.inventory.share.api.name:cis-yundt-cube-center-inventory-share}", path = "/v1/channelInventoryTotal", url = "${cis.yundt.cube.center.inventory.share.api:}", contextId = "com-brasanor-yundt-cube-center-inventory-share-api-IChannelInventoryTotalApi")
public interface IChannelInventoryTotalApi {

    @PostMapping(value = "", produces = "application/json")
    @ApiOperation(value = "新增渠道仓总库存表", notes = "新增渠道仓总库存表")
    RestResponse<Long> addChannelInventoryTotal(@RequestBody ChannelInventoryTotalReqDto reqDto);

    @PutMapping(value = "", produces = "application/json")
    @ApiOperation(value = "修改渠道仓总库存表", notes = "修改渠道仓总库存表")
    RestResponse<Void> modifyChannelInventoryTotal(@RequestBody ChannelInventoryTotalReqDto reqDto);

    /**
     * All ids go in one path segment string, which the serving side parses, and instanceId goes as
     * a required query parameter.
     */
    @DeleteMapping(value = "/{ids}", produces = "application/json")
    @ApiOperation(value = "删除渠道仓总库存表", notes = "删除渠道仓总库存表")
    RestResponse<Void> removeChannelInventoryTotal(@PathVariable("ids") String ids, @RequestParam("instanceId") Long instanceId);
}
