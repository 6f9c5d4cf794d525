/*
 * Feign client for inventory reconciliation records at /v1/inventory/reconciliation. It uses the
 * same service-name and url properties as the sibling inventory clients, with its own contextId so
 * that its Feign configuration stays separate. It exposes only add, modify and remove, and each
 * returns a RestResponse.
 */
package com.brasanor.yundt.cube.center.inventory.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.request.InventoryReconciliationReqDto;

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
 * <p>
 * 库存对账表 服务类
 * </p>
 *
 */
@Api(tags = "库存对账表服务")
@FeignClient(name = "${mj.center.inventory.name:yundt-cube-center-inventory}",
        url = "${brasanor.yundt.cube.center.inventory:}",
        path = "/v1/inventory/reconciliation",
        contextId = "com-mj-center-inventory-api-IInventoryReconciliationApi")
public interface IInventoryReconciliationApi {

    /**
     * Posts the DTO as JSON to the base path, and the reply carries a Long.
     */
    @PostMapping(value = "")
    @ApiOperation(value = "新增库存对账表", notes = "新增库存对账表")
    RestResponse<Long> addInventoryReconciliation(@RequestBody InventoryReconciliationReqDto inventoryReconciliationReqDto);

    /**
     * A PUT with an empty mapping value targets the base path itself.
     */
    @PutMapping(value = {""})
    @ApiOperation(value = "修改库存对账表", notes = "修改库存对账表")
    RestResponse<Void> modifyInventoryReconciliation(@RequestBody InventoryReconciliationReqDto inventoryReconciliationReqDto);

    /**
     * The ids are sent as a single path segment, and instanceId goes as a required query
     * parameter.
     */
    @DeleteMapping(value = {"/{ids}"})
    @ApiOperation(value = "删除库存对账表", notes = "删除库存对账表")
    RestResponse<Void> removeInventoryReconciliation(@PathVariable("ids") String ids, @RequestParam("instanceId") Long instanceId);

}
