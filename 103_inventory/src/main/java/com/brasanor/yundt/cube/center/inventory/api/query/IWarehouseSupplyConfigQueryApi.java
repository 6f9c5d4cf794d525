/*
 * Read-only Feign client for the supply mode configuration records at /v1/warehouse/supply/config,
 * fetching one record by id or a filtered page.
 */
package com.brasanor.yundt.cube.center.inventory.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.WarehouseSupplyConfigRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * The service name resolves from yundt.cube.center.inventory.api.name, defaulting to
 * ty-cube-center-inventory. The base URL property is empty unless configured.
 */
@Api(tags = "供货模式配置表服务")
@FeignClient(contextId = "com-brasanor-yundt-cube-center-inventory-api-query-IWarehouseSupplyConfigQueryApi", value = "${yundt.cube.center.inventory.api.name:ty-cube-center-inventory}", path = "/v1/warehouse/supply/config", url = "${yundt.cube.center.inventory.api:}")
public interface IWarehouseSupplyConfigQueryApi {
    /**
     * Sends GET /v1/warehouse/supply/config/{id} using the given id.
     */
    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据id查询供货模式配置表", notes = "根据id查询供货模式配置表")
    RestResponse<WarehouseSupplyConfigRespDto> queryById(@PathVariable(value = "id") Long id);

    /**
     * filter is required and, per the notes, carries a WarehouseSupplyConfigReqDto. Omitting
     * pageNum and pageSize yields page 1 of 10 rows.
     */
    @GetMapping(value = "/page")
    @ApiOperation(value = "供货模式配置表分页数据", notes = "根据filter查询条件查询供货模式配置表数据，filter=WarehouseSupplyConfigReqDto")
    RestResponse<PageInfo<WarehouseSupplyConfigRespDto>> queryByPage(@RequestParam(value = "filter") String filter,
                                                                     @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                     @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);
}
