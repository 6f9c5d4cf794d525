/*
 * Declares a Feign client for virtual warehouse lookups under /v1/virtualWarehouse, on the same
 * configurable share service as the virtual inventory client. Its methods fetch one warehouse by
 * id, a filtered list, a page, or the logic warehouses that belong to a virtual warehouse code.
 * Each result is wrapped in RestResponse.
 */
package com.brasanor.yundt.cube.center.inventory.share.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.warehouse.CsLogicWarehouseRespDto;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.request.VirtualWarehouseListReqDto;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.request.VirtualWarehousePageReqDto;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.response.VirtualWarehouseRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.v3.oas.annotations.parameters.RequestBody;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;

/**
 * A contextId distinct from the virtual inventory client is needed because both clients use the
 * same service name.
 */
@Api(tags = "虚仓服务")
@FeignClient(name = "${cis.yundt.cube.center.inventory.share.api.name:cis-yundt-cube-center-inventory-share}",
        path = "/v1/virtualWarehouse",
        url = "${cis.yundt.cube.center.inventory.share.api:}",
        contextId = "com-brasanor-yundt-cube-center-inventory-share-api-query-IVirtualWarehouseQueryApi")
public interface IVirtualWarehouseQueryApi {


    @GetMapping(value = "/{id}", produces = "application/json")
    @ApiOperation(value = "根据id查询虚仓", notes = "根据id查询虚仓")
    RestResponse<VirtualWarehouseRespDto> queryById(@PathVariable(name = "id") Long id);



    /**
     * The list and page queries take different request DTOs. This list form returns a plain list
     * with no page metadata.
     */
    @PostMapping(value = "/list", produces = "application/json")
    @ApiOperation(value = "虚仓列表数据", notes = "根据virtualWarehouseListReqDto查询条件查询虚仓数据")
    RestResponse<List<VirtualWarehouseRespDto>> queryByList(@RequestBody VirtualWarehouseListReqDto reqDto);

    @PostMapping(value = "/page", produces = "application/json")
    @ApiOperation(value = "虚仓分页数据", notes = "根据查询条件查询虚仓分页数据")
    RestResponse<PageInfo<VirtualWarehouseRespDto>> queryByPage(@RequestBody VirtualWarehousePageReqDto reqDto);

    /**
     * The virtual warehouse code travels in the URL path and no body is sent. The response lists
     * logic warehouse records as CsLogicWarehouseRespDto, taken from the inventory center DTO
     * package.
     */
    @PostMapping(value = "/queryLogicWarehouse/{virtualWarehouseCode}", produces = "application/json")
    @ApiOperation(value = "通过虚仓编码 查询逻辑仓", notes = "通过虚仓编码 查询逻辑仓")
    RestResponse<List<CsLogicWarehouseRespDto>> queryLogicWarehouse(@PathVariable(name = "virtualWarehouseCode") String virtualWarehouseCode);
}
