/*
 * Feign client for the PCP material warehouse tray-count list under /v1/pcpPhysicalTray. It covers
 * add (returns a Long), modify, delete by an ids path string, and a separate tray-number update.
 * Modify and the tray-number update both send a PcpPhysicalTrayReqDto as the body.
 */
package com.brasanor.yundt.cube.center.item.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.dto.request.PcpPhysicalTrayReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * The contextId keeps this client's Feign context and bean apart from the other clients that share
 * the service name.
 */
@FeignClient(contextId = "com-yx-tcbj-center-api-IPcpPhysicalTrayApi", name = "${yundt.cube.center.item.api.name:yundt-cube-center-item}", path = "/v1/pcpPhysicalTray", url = "${yundt.cube.center.item.api:}")
@Api(tags = "PCP物料仓库托盘数列表服务")
public interface IPcpPhysicalTrayApi {
    @PostMapping(value = "")
    @ApiOperation(value = "新增PCP物料仓库托盘数列表", notes = "新增PCP物料仓库托盘数列表")
    RestResponse<Long> addPcpPhysicalTray(@RequestBody PcpPhysicalTrayReqDto pcpPhysicalTrayReqDto);

    @PutMapping(value = "")
    @ApiOperation(value = "修改PCP物料仓库托盘数列表", notes = "修改PCP物料仓库托盘数列表")
    RestResponse<Void> modifyPcpPhysicalTray(@RequestBody PcpPhysicalTrayReqDto pcpPhysicalTrayReqDto);

    /**
     * Unlike the other delete calls in these clients, this one sends no instanceId, only the ids
     * path segment.
     */
    @DeleteMapping(value = "/{ids}")
    @ApiOperation(value = "删除PCP物料仓库托盘数列表", notes = "删除PCP物料仓库托盘数列表")
    RestResponse<Void> removePcpPhysicalTray(@PathVariable("ids") String ids);

    /**
     * Uses the same DTO and notes as modifyPcpPhysicalTray but is a POST to the separate
     * updateTrayNum route rather than a PUT to the base path.
     */
    @PostMapping(value = "updateTrayNum")
    @ApiOperation(value = "修改PCP物料仓库托盘数列表", notes = "修改PCP物料仓库托盘数列表")
    RestResponse<Void> updateTrayNum(@RequestBody PcpPhysicalTrayReqDto pcpPhysicalTrayReqDto);
}
