/*
 * Declares a Spring Cloud OpenFeign client for read-only queries on virtual-warehouse inventory
 * records under /v1/virtualInventory. Callers inject the interface, and Feign turns each method
 * into an HTTP GET or POST whose body comes back wrapped in RestResponse. The target service name
 * and URL are read from properties. If those properties are not set, the name defaults to
 * cis-yundt-cube-center-inventory-share and the URL to empty.
 */
package com.brasanor.yundt.cube.center.inventory.share.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.request.InventoryQueryReqDto;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.response.InventorySummaryRespDto;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.response.VirtualInventoryRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * The contextId keeps this client's bean apart from other Feign clients that point at the same
 * service name, such as the virtual warehouse client.
 */
@Api(tags = "虚拟仓库存表服务")
@FeignClient(name = "${cis.yundt.cube.center.inventory.share.api.name:cis-yundt-cube-center-inventory-share}",
        path = "/v1/virtualInventory",
        url = "${cis.yundt.cube.center.inventory.share.api:}",
        contextId = "com-brasanor-yundt-cube-center-inventory-share-api-query-IVirtualInventoryQueryApi")
public interface IVirtualInventoryQueryApi {


    @GetMapping(value = "/{id}", produces = "application/json")
    @ApiOperation(value = "根据id查询虚拟仓库存表", notes = "根据id查询虚拟仓库存表")
    RestResponse<VirtualInventoryRespDto> queryById(@PathVariable(name = "id") Long id);



    /**
     * Both request parameters are declared required. The pair of cargo code and warehouse code
     * selects one record, which is returned on its own rather than in a list.
     */
    @GetMapping(value = "/queryByCargoCode", produces = "application/json")
    @ApiOperation(value = "根据cargoCode,warehouseCode查询虚拟仓库存表", notes = "根据cargoCode,warehouseCode查询虚拟仓库存表")
    RestResponse<VirtualInventoryRespDto> queryByCargoCode(@RequestParam("cargoCode") String cargoCode, @RequestParam("warehouseCode") String warehouseCode);


    @GetMapping(value = "/queryByCargoCodes", produces = "application/json")
    @ApiOperation(value = "根据cargoCodes,warehouseCode查询虚拟仓库存表", notes = "根据cargoCodes,warehouseCode查询虚拟仓库存表")
    RestResponse<List<VirtualInventoryRespDto>> queryByCargoCodes(@RequestParam("cargoCodes") List<String> cargoCodes, @RequestParam("warehouseCode") String warehouseCode);

    /**
     * Paged search. The same filter DTO drives querySummary, and the result is PageHelper's
     * PageInfo, which carries page metadata along with the rows.
     */
    @PostMapping(value = "/page", produces = "application/json")
    @ApiOperation(value = "虚拟仓库存分页数据", notes = "根据VirtualInventoryQueryReqDto查询条件查询虚拟仓库存表数据")
    RestResponse<PageInfo<VirtualInventoryRespDto>> queryByPage(@Validated @RequestBody InventoryQueryReqDto reqDto);


    @PostMapping(value = "/querySummary", produces = "application/json")
    @ApiOperation(value = "查询汇总库存数量", notes = "根据VirtualInventoryQueryReqDto查询条件查询虚拟仓库存表统计数据")
    RestResponse<InventorySummaryRespDto> querySummary(@Validated @RequestBody InventoryQueryReqDto reqDto);


}
