/*
 * Feign client for item unit-conversion records under /v1/itemUnitConversion. Create returns a
 * Long, modify and batch create return no data, and delete targets records by ids given in the
 * path.
 */
package com.brasanor.yundt.cube.center.item.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemUnitConversionReqDto;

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
 * 商品规格换算表接口
 *
 */
@FeignClient(name = "${yundt.cube.center.item.api.name:yundt-cube-center-item}", path = "/v1/itemUnitConversion", url = "${yundt.cube.center.item.api:}")
@Api(tags = "商品规格换算表服务")
public interface IItemUnitConversionApi {
    /**
     * Create and modify use the same DTO and the same empty relative path, and differ only by POST
     * versus PUT.
     */
    @PostMapping(value = "")
    @ApiOperation(value = "新增商品规格换算表", notes = "新增商品规格换算表")
    RestResponse<Long> addItemUnitConversion(@RequestBody ItemUnitConversionReqDto itemUnitConversionReqDto);

    @PutMapping(value = "")
    @ApiOperation(value = "修改商品规格换算表", notes = "修改商品规格换算表")
    RestResponse<Void> modifyItemUnitConversion(@RequestBody ItemUnitConversionReqDto itemUnitConversionReqDto);

    /**
     * Batch form of the single add: it posts a list to /batchCreate. Unlike addItemUnitConversion,
     * it returns no Long result.
     */
    @PostMapping(value = "/batchCreate")
    @ApiOperation(value = "修改商品规格换算表", notes = "修改商品规格换算表")
    RestResponse<Void> batchCreateItemUnitConversion(@RequestBody List<ItemUnitConversionReqDto> itemUnitConversionReqDtos);

    /**
     * All ids travel as one string in the path segment, so their format is whatever the server
     * parses. instanceId is declared required and is sent as a query parameter.
     */
    @DeleteMapping(value = "/{ids}")
    @ApiOperation(value = "删除商品规格换算表", notes = "删除商品规格换算表")
    RestResponse<Void> removeItemUnitConversion(@PathVariable("ids") String ids, @RequestParam(name = "instanceId", required = true) Long instanceId);
}
