/*
 * Declares an OpenFeign client for the inventory item extend records under
 * /v1/inventoryItemExtend, offering create, update, save-or-update and delete calls. Unlike its
 * sibling clients, the service name here is the literal yundt-cube-center-inventory. The url comes
 * from the yundt-cube-center-inventoryapi property, which defaults to empty so that the target is
 * found by service name.
 */
package com.brasanor.yundt.cube.center.inventory.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.request.InventoryItemExtendReqDto;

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
 * IInventoryItemExtendApi 提供者风格调用者实现接口
 */
@Api(tags = "服务")
@FeignClient(contextId = "com-brasanor-tcbj-api-IInventoryItemExtendApi",name = "yundt-cube-center-inventory", url = "${yundt-cube-center-inventoryapi:}", path = "/v1/inventoryItemExtend")
public interface IInventoryItemExtendApi {

    /**
     * Sends a POST to the base path with the DTO as the JSON body and returns the Long from the
     * service's response.
     */
    @PostMapping(value = "")
    @ApiOperation(value = "新增", notes = "新增")
    RestResponse<Long> addInventoryItemExtend(@RequestBody InventoryItemExtendReqDto inventoryItemExtendReqDto);

    /**
     * Sends a PUT to the base path; the body carries the record that the service updates.
     */
    @PutMapping(value = "")
    @ApiOperation(value = "修改", notes = "修改")
    RestResponse<Void> modifyInventoryItemExtend(@RequestBody InventoryItemExtendReqDto inventoryItemExtendReqDto);

    /**
     * This is a POST like the create call, but it goes to /saveOrUpdate so the two mappings stay
     * distinct; whether a record is inserted or updated is decided on the service side.
     */
    @PostMapping(value = "/saveOrUpdate")
    @ApiOperation(value = "修改", notes = "修改")
     RestResponse<Void> saveOrUpdateInventoryItemExtend(@RequestBody InventoryItemExtendReqDto inventoryItemExtendReqDto);

    /**
     * The ids string becomes a path segment and instanceId a required query parameter.
     */
    @DeleteMapping(value = "/{ids}")
    @ApiOperation(value = "删除", notes = "删除")
    RestResponse<Void> removeInventoryItemExtend(@PathVariable(value = "ids") String ids, @RequestParam(value = "instanceId") Long instanceId);
}
