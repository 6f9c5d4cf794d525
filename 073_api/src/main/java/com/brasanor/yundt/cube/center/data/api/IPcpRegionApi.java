/*
 * Declares an OpenFeign client for administrative region records on the same remote service, under
 * /v2/pcp-region. Add, modify and batch calls send PcpRegionReqDto bodies as JSON, while removal
 * goes by path identifiers plus an instance id.
 */
package com.brasanor.yundt.cube.center.data.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.data.api.dto.request.PcpRegionReqDto;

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

@Api(tags = "行政区域表服务")
@FeignClient(contextId = "com-brasanor-yundt-cube-center-data-api-IPcpRegionApi",
        value = "${yundt.cube.center.data.api.name:yundt-cube-center-data}",
        url = "${yundt.cube.center.data.api:}",
        path = "/v2/pcp-region")
public interface IPcpRegionApi {

    /**
     * Add and modify share the bare base path and differ only by HTTP method, POST versus PUT. Add
     * returns a Long inside its response.
     */
    @ApiOperation(value = "新增行政区域表", notes = "新增行政区域表")
    @PostMapping(value = {""})
    RestResponse<Long> addPcpRegion(@RequestBody PcpRegionReqDto pcpRegionReqDto);

    @ApiOperation(value = "修改行政区域表", notes = "修改行政区域表")
    @PutMapping(value = {""})
    RestResponse<Void> modifyPcpRegion(@RequestBody PcpRegionReqDto pcpRegionReqDto);

    /**
     * All identifiers travel together as one path segment string, and instanceId is sent as a
     * query parameter.
     */
    @ApiOperation(value = "删除行政区域表", notes = "删除行政区域表")
    @DeleteMapping(value = {"/{ids}"})
    RestResponse<Void> removePcpRegion(@PathVariable("ids") String ids, @RequestParam("instanceId") Long instanceId);

    /**
     * The whole list goes in a single request body, so one call carries every entry.
     */
    @ApiOperation(value = "批量操作行政区域", notes = "批量操作行政区域")
    @PostMapping(value = {"/batchOperation"})
    RestResponse<Void> batchOperation(@RequestBody List<PcpRegionReqDto> pcpRegionReqDto);
}
