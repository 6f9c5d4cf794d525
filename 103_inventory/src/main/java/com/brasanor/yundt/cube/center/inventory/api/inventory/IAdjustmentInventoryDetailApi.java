/*
 * Feign client for the /v1/adjustmentInventoryDetail endpoints that add, modify and remove line
 * items of stock adjustment sheets. Create posts the DTO and gets a Long back, modify sends the
 * same DTO type with PUT, and delete takes ids in the path. The target service comes from
 * properties, and the contextId keeps this bean distinct from the detail query client on the same
 * path.
 */
package com.brasanor.yundt.cube.center.inventory.api.inventory;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.AdjustmentInventoryDetailReqDto;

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
 * 库存调整单明细 API服务类
 * </p>
 *
 */
@Api(tags = "库存调整单明细服务")
@FeignClient(name = "${yundt.cube.center.inventory.api.name:cis-yundt-cube-center-inventory}", path = "/v1/adjustmentInventoryDetail", url = "${yundt.cube.center.inventory.api:}", contextId = "com-brasanor-yundt-cube-center-inventory-api-IAdjustmentInventoryDetailApi")
public interface IAdjustmentInventoryDetailApi {

    @PostMapping(value = "")
    @ApiOperation(value = "新增库存调整单明细", notes = "新增库存调整单明细")
    RestResponse<Long> addAdjustmentInventoryDetail(@RequestBody AdjustmentInventoryDetailReqDto adjustmentInventoryDetailReqDto);

    @PutMapping(value = "")
    @ApiOperation(value = "修改库存调整单明细", notes = "修改库存调整单明细")
    RestResponse<Void> modifyAdjustmentInventoryDetail(@RequestBody AdjustmentInventoryDetailReqDto adjustmentInventoryDetailReqDto);

    /**
     * instanceId is a required query parameter sent alongside the ids path segment.
     */
    @DeleteMapping(value = "/{ids}")
    @ApiOperation(value = "删除库存调整单明细", notes = "删除库存调整单明细")
    RestResponse<Void> removeAdjustmentInventoryDetail(@PathVariable(value = "ids") String ids, @RequestParam(value = "instanceId") Long instanceId);
}
