/*
 * Declares a Feign client for consignment orders under /v1/consignmentOrder, resolving the
 * inventory service the same way as the other clients in this package: a property-driven service
 * name with a default, plus an optional fixed url. Besides create, update and delete by ids, it
 * offers a sign call and an area-info sync call. Both are POST requests with a JSON body, and
 * their responses carry no data.
 */
package com.brasanor.yundt.cube.center.inventory.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.ConsignmentOrderReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.ConsignmentSignDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.SyncAreaReqDto;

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
 * <p>运单服务</p>
 */
@Api(tags = "运单服务")
@FeignClient(contextId = "com-brasanor-yundt-cube-center-inventory-api-IConsignmentOrderApi", name = "${yundt.cube.center.inventory.api.name:yundt-cube-center-inventory}", path = "/v1/consignmentOrder", url = "${yundt.cube.center.inventory.api:}")
public interface IConsignmentOrderApi {

    /**
     * POST and PUT on the same empty sub-path separate create from update; in this interface only
     * create returns a Long.
     */
    @PostMapping(value = "")
    @ApiOperation(value = "新增运单", notes = "新增运单")
    RestResponse<Long> addConsignmentOrder(@RequestBody ConsignmentOrderReqDto consignmentOrderReqDto);

    @PutMapping(value = "")
    @ApiOperation(value = "修改运单", notes = "修改运单")
    RestResponse<Void> modifyConsignmentOrder(@RequestBody ConsignmentOrderReqDto consignmentOrderReqDto);

    /**
     * The ids string goes as one path segment beside a required instanceId query parameter.
     */
    @DeleteMapping(value = "/{ids}")
    @ApiOperation(value = "删除运单", notes = "删除运单")
    RestResponse<Void> removeConsignmentOrder(@PathVariable("ids") String ids, @RequestParam("instanceId") Long instanceId);

    /**
     * Sign and syncAreaInfo post to fixed sub-paths, so they do not overlap the {ids} route, which
     * in any case answers only DELETE.
     */
    @PostMapping(value = "/sign")
    @ApiOperation(value = "签收运单", notes = "签收运单")
    RestResponse<Void> sign(@RequestBody ConsignmentSignDto consignmentSignDto);

    @PostMapping(value = "/syncAreaInfo")
    @ApiOperation(value = "详细地址信息同步区信息", notes = "详细地址信息同步区信息")
    RestResponse<Void> syncAreaInfo(@RequestBody SyncAreaReqDto syncAreaReqDto);

}
