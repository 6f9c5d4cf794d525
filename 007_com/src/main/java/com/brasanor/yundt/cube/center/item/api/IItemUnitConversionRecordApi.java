/*
 * Feign client for the conversion-relation record table under /v1/itemUnitConversionRecord. It has
 * the same shape as the unit-conversion client: POST creates and returns a Long, PUT modifies with
 * the same DTO, and DELETE removes by a path string of ids plus a required instanceId query
 * parameter. Unlike that client, it has no batch create.
 */
package com.brasanor.yundt.cube.center.item.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemUnitConversionRecordReqDto;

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
 * 商品转换关系记录表接口
 *
 */
@FeignClient(name = "${yundt.cube.center.item.api.name:yundt-cube-center-item}", path = "/v1/itemUnitConversionRecord", url = "${yundt.cube.center.item.api:}")
@Api(tags = "商品转换关系记录表服务")
public interface IItemUnitConversionRecordApi {
    @PostMapping(value = "")
    @ApiOperation(value = "新增商品转换关系记录表", notes = "新增商品转换关系记录表")
    RestResponse<Long> addItemUnitConversionRecord(@RequestBody ItemUnitConversionRecordReqDto itemUnitConversionRecordReqDto);

    @PutMapping(value = "")
    @ApiOperation(value = "修改商品转换关系记录表", notes = "修改商品转换关系记录表")
    RestResponse<Void> modifyItemUnitConversionRecord(@RequestBody ItemUnitConversionRecordReqDto itemUnitConversionRecordReqDto);

    /**
     * instanceId is declared required and goes as a query parameter beside the ids path segment.
     */
    @DeleteMapping(value = "/{ids}")
    @ApiOperation(value = "删除商品转换关系记录表", notes = "删除商品转换关系记录表")
    RestResponse<Void> removeItemUnitConversionRecord(@PathVariable("ids") String ids, @RequestParam(name = "instanceId", required = true) Long instanceId);
}
