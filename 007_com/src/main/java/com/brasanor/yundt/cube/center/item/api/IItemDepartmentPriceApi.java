/*
 * Declares a Spring Cloud OpenFeign client for the item service's factory-price sync records,
 * mounted under /v1/itemDepartmentPrice. Each method maps to one HTTP call: single and batch
 * create, single and batch update, a batch "conduct" call, and delete by ids.
 */
package com.brasanor.yundt.cube.center.item.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemDepartmentPriceReqDto;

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

/**
 * The service name falls back to yundt-cube-center-item when the property is unset. The url
 * property defaults to empty, and in that case Feign resolves the target by service name rather
 * than by a fixed address.
 */
@Api(tags = "出厂价同步记录服务")
@FeignClient(name = "${yundt.cube.center.item.api.name:yundt-cube-center-item}", path = "/v1/itemDepartmentPrice", url = "${yundt.cube.center.item.api:}")
public interface IItemDepartmentPriceApi {

    /**
     * This is the only call in this client that returns data: a Long inside the RestResponse.
     */
    @PostMapping(value = "")
    @ApiOperation(value="新增出厂价同步记录", notes = "新增出厂价同步记录")
    public RestResponse<Long> addItemDepartmentPrice(@RequestBody ItemDepartmentPriceReqDto itemDepartmentPriceReqDto);

    @PostMapping(value = "/batchAdd")
    @ApiOperation(value="新增出厂价同步记录", notes = "新增出厂价同步记录")
    public RestResponse<Void> batchAddItemDepartmentPrice(@RequestBody List<ItemDepartmentPriceReqDto> itemDepartmentPriceReqDtos);

    @PutMapping(value = "")
    @ApiOperation(value="修改出厂价同步记录", notes = "修改出厂价同步记录")
    public RestResponse<Void> modifyItemDepartmentPrice(@RequestBody ItemDepartmentPriceReqDto itemDepartmentPriceReqDto);

    @PutMapping(value = "/batchModify")
    @ApiOperation(value="修改出厂价同步记录", notes = "修改出厂价同步记录")
    public RestResponse<Void> batchModifyItemDepartmentPrice(@RequestBody List<ItemDepartmentPriceReqDto> itemDepartmentPriceReqDtos);

    /**
     * Shares its description text with the modify calls but is a POST to /batchConduct rather than
     * a PUT, so only the path tells the two apart.
     */
    @PostMapping(value = "/batchConduct")
    @ApiOperation(value="修改出厂价同步记录", notes = "修改出厂价同步记录")
    public RestResponse<Void> batchConductItemDepartmentPrice(@RequestBody List<ItemDepartmentPriceReqDto> itemDepartmentPriceReqDtos);

    /**
     * All ids travel together as one path-segment string, and instanceId is a required query
     * parameter.
     */
    @DeleteMapping(value = "/{ids}")
    @ApiOperation(value = "删除出厂价同步记录", notes = "删除出厂价同步记录")
    public RestResponse<Void> removeItemDepartmentPrice(@PathVariable("ids") String ids, @RequestParam("instanceId") Long instanceId);

}
