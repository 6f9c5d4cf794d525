/*
 * Declares an OpenFeign client for inventory log records at /v1/inventoryShareLog. It uses the
 * same service-name and url properties as the other inventory share clients, so they all reach one
 * service unless those properties change.
 */
package com.brasanor.yundt.cube.center.inventory.share.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.request.InventoryShareLogReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

@Api(tags = "库存流水表服务")
@FeignClient(value = "${cis.yundt.cube.center.inventory.share.api.name:cis-yundt-cube-center-inventory-share}", path = "/v1/inventoryShareLog", url = "${cis.yundt.cube.center.inventory.share.api:}", contextId = "com-brasanor-yundt-cube-center-inventory-share-api-IInventoryShareLogApi")
public interface IInventoryShareLogApi {

    /**
     * Creation posts the whole request DTO as JSON and gets a Long back inside the RestResponse;
     * modify uses PUT on the same root path.
     */
    @PostMapping(value = "", produces = "application/json")
    @ApiOperation(value = "新增库存流水表", notes = "新增库存流水表")
    RestResponse<Long> addInventoryShareLog(@RequestBody InventoryShareLogReqDto reqDto);

    @PutMapping(value = "", produces = "application/json")
    @ApiOperation(value = "修改库存流水表", notes = "修改库存流水表")
    RestResponse<Void> modifyInventoryShareLog(@RequestBody InventoryShareLogReqDto reqDto);

    /**
     * Removal takes the ids as a single path string plus a required instanceId query parameter,
     * the same shape as the channel total client.
     */
    @DeleteMapping(value = "/{ids}", produces = "application/json")
    @ApiOperation(value = "删除库存流水表", notes = "删除库存流水表")
    RestResponse<Void> removeInventoryShareLog(@PathVariable("ids") String ids, @RequestParam("instanceId") Long instanceId);
}
