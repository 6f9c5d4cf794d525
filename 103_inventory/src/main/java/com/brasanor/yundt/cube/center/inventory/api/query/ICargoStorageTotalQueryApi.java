/*
 * Read-only Feign client for the cargo storage total records at /v1/cargoStorageTotal, fetching
 * one record by id or a page filtered by a filter string.
 */
package com.brasanor.yundt.cube.center.inventory.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.response.CargoStorageTotalRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * contextId gives this client its own bean identity, so it can share the inventory service name
 * with the other clients.
 */
@Api(tags = "货品库存总表服务")
@FeignClient(contextId = "com-brasanor-yundt-cube-center-inventory-api-query-ICargoStorageTotalQueryApi", value = "${yundt.cube.center.inventory.api.name:ty-cube-center-inventory}", path = "/v1/cargoStorageTotal", url = "${yundt.cube.center.inventory.api:}")
public interface ICargoStorageTotalQueryApi {

    /**
     * The id is placed in the path, so id 42 requests GET /v1/cargoStorageTotal/42.
     */
    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据id查询货品库存总表", notes = "根据id查询货品库存总表")
    RestResponse<CargoStorageTotalRespDto> queryById(@PathVariable(value = "id") Long id);

    /**
     * filter is required, while pageNum and pageSize fall back to 1 and 10 when omitted; the notes
     * give CargoStorageTotalReqDto as the shape of filter.
     */
    @GetMapping(value = "/page")
    @ApiOperation(value = "货品库存总表分页数据", notes = "根据filter查询条件查询货品库存总表数据，filter=CargoStorageTotalReqDto")
    RestResponse<PageInfo<CargoStorageTotalRespDto>> queryByPage(@RequestParam(value = "filter") String filter,
                                                                 @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                 @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);
}
