/*
 * Feign client for virtual warehouse inventory under /v1/virtualInventory, with no create, modify
 * or delete calls. Two POST operations work from the logic warehouse side: one initializes supply
 * warehouse inventory, and one applies a reverse preemption described by a PreemptDto. The rest
 * are reads by id, by cargo code within a warehouse, paged, and summed. The paged and summary
 * reads take the same InventoryQueryReqDto body.
 */
package com.brasanor.yundt.cube.center.inventory.share.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.response.VirtualInventoryRespDto;
import com.github.pagehelper.PageInfo;
import com.ralrorix.dg.base.center.share.dto.InventoryQueryReqDto;
import com.ralrorix.dg.base.center.share.dto.InventorySummaryRespDto;
import com.ralrorix.dg.base.center.share.dto.calc.PreemptDto;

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
 * <p>
 * A虚拟仓库存表
 * </p>
 *
 */
@Api(tags = "A虚拟仓库存表服务")
@FeignClient(name = "${cis.yundt.cube.center.inventory.share.api.name:cis-yundt-cube-center-inventory-share}", url = "${cis.yundt.cube.center.inventory.share.api:}", path = "/v1/virtualInventory", contextId = "com-brasanor-yundt-cube-center-inventory-share-api-IVirtualInventoryApi")
public interface IVirtualInventoryApi {

    /**
     * This takes no arguments, so the server alone decides the scope of the initialization.
     */
    @PostMapping(value = "/initByLogicInventory", produces = "application/json")
    @ApiOperation(value = "通过逻辑仓库存初始化供货仓库存", notes = "通过逻辑仓库存初始化供货仓库存")
    RestResponse<Void> initByLogicInventory();

    /**
     * The whole preemption request travels as a single PreemptDto in the POST body, and the call
     * returns no data beyond the RestResponse.
     */
    @PostMapping(value = "/preemptVirtualByLogic", produces = "application/json")
    @ApiOperation(value = "通过逻辑仓反向预占供货仓", notes = "通过逻辑仓反向预占供货仓")
    RestResponse<Void> preemptVirtualByLogic(@RequestBody PreemptDto preemptDto);

    @GetMapping(value = "/{id}", produces = "application/json")
    @ApiOperation(value = "根据id查询虚拟仓库存表", notes = "根据id查询虚拟仓库存表")
    RestResponse<VirtualInventoryRespDto> queryById(@PathVariable("id") Long id);

    /**
     * cargoCode and warehouseCode are both required query parameters, and the result is a single
     * record.
     */
    @GetMapping(value = "/queryByCargoCode", produces = "application/json")
    @ApiOperation(value = "根据cargoCode,warehouseCode查询虚拟仓库存表", notes = "根据cargoCode,warehouseCode查询虚拟仓库存表")
    RestResponse<VirtualInventoryRespDto> queryByCargoCode(@RequestParam(value = "cargoCode") String cargoCode, @RequestParam(value = "warehouseCode") String warehouseCode);

    /**
     * Feign expands the list into a repeated parameter. For example, codes A and B with warehouse
     * W are sent as cargoCodes=A&cargoCodes=B&warehouseCode=W.
     */
    @GetMapping(value = "/queryByCargoCodes", produces = "application/json")
    @ApiOperation(value = "根据cargoCodes,warehouseCode查询虚拟仓库存表", notes = "根据cargoCodes,warehouseCode查询虚拟仓库存表")
    RestResponse<List<VirtualInventoryRespDto>> queryByCargoCodes(@RequestParam(value = "cargoCodes")List<String> cargoCodes, @RequestParam(value = "warehouseCode") String warehouseCode);

    @PostMapping(value = "/page", produces = "application/json")
    @ApiOperation(value = "虚拟仓库存分页数据", notes = "根据VirtualInventoryQueryReqDto查询条件查询虚拟仓库存表数据")
    RestResponse<PageInfo<VirtualInventoryRespDto>> queryByPage(@Validated @RequestBody InventoryQueryReqDto queryReqDto);

    /**
     * This takes the same request type as queryByPage but returns aggregated quantities instead of
     * rows.
     */
    @PostMapping(value = "/querySummary", produces = "application/json")
    @ApiOperation(value = "查询汇总库存数量", notes = "根据VirtualInventoryQueryReqDto查询条件查询虚拟仓库存表统计数据")
    RestResponse<InventorySummaryRespDto> querySummary(@Validated @RequestBody InventoryQueryReqDto queryReqDto);

}
