/*
 * Declares an OpenFeign client for the gift box sub-product relation table at /v1/subitem/rel,
 * with one create, one update and one delete call. The service name is fixed as
 * yundt-cube-center-inventory. The url is read from yundt.cube.center.inventory.api, and when that
 * is empty the target is resolved by name.
 */
package com.brasanor.yundt.cube.center.inventory.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.InventorySubItemReqDto;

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
 * IInventorySubItemApi 提供者风格调用者实现接口
 */
@Api(tags = "礼盒子产品关联表服务")
@FeignClient(contextId = "com-brasanor-yundt-cube-center-inventory-api-IInventorySubItemApi",name = "yundt-cube-center-inventory", url = "${yundt.cube.center.inventory.api:}", path = "/v1/subitem/rel")
public interface IInventorySubItemApi {

    /**
     * Sends a POST to the base path with the relation DTO as the JSON body and returns the Long
     * from the response.
     */
    @PostMapping(value = "")
    @ApiOperation(value = "新增礼盒子产品关联表", notes = "新增礼盒子产品关联表")
    RestResponse<Long> addInventorySubItem(@RequestBody InventorySubItemReqDto inventorySubItemReqDto);

    /**
     * Sends a PUT to the base path; the body holds the relation to update.
     */
    @PutMapping(value = "")
    @ApiOperation(value = "修改礼盒子产品关联表", notes = "修改礼盒子产品关联表")
    RestResponse<Void> modifyInventorySubItem(@RequestBody InventorySubItemReqDto inventorySubItemReqDto);

    /**
     * ids is passed in the path and instanceId as a required query parameter, the same shape as
     * the other delete calls.
     */
    @DeleteMapping(value = "/{ids}")
    @ApiOperation(value = "删除礼盒子产品关联表", notes = "删除礼盒子产品关联表")
    RestResponse<Void> removeInventorySubItem(@PathVariable(value = "ids") String ids, @RequestParam(value = "instanceId") Long instanceId);
}
