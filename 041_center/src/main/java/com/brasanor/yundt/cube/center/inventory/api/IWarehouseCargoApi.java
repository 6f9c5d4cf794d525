/*
 * Declares the inventory center's warehouse-cargo endpoints as an OpenFeign client under
 * /v2/warehouse/cargo. They cover batch creation of warehouse-cargo records, switching one
 * record's stock-sharing flag, and cargo stock deduction, whose notes give type 1 as pre-occupy
 * and 2 as deduct.
 */
package com.brasanor.yundt.cube.center.inventory.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.CargoStorageInfoCreateReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.WarehouseCargoCreateReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import javax.validation.Valid;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * Uses the same service-name and url property keys as the warehouse client, so both reach the same
 * service; only the path prefix differs.
 */
@Api(tags = "库存中心：仓库货品查询服务")
@FeignClient(name = "${brasanor.yundt.cube_base-center-inventory_api.name:base-center-inventory}", url = "${brasanor.yundt.cube_base-center-inventory_api:}", path = "/v2/warehouse/cargo")
public interface IWarehouseCargoApi {

    /**
     * 批量新增仓库货品
     * @param warehouseCargoCreateReqDto
     * @return
     */
    @ApiOperation(value = "批量新增仓库货品",notes = "批量新增仓库货品")
    @PostMapping("/batchAdd")
    RestResponse<Void> batchAdd(@RequestBody WarehouseCargoCreateReqDto warehouseCargoCreateReqDto);


    /**
     * Changes state through GET, with both values sent as query parameters rather than in a body.
     */
    @ApiOperation(value = "更新库存共享状态",notes = "更新库存共享状态")
    @ApiImplicitParams({
            // These annotations only document the parameters for Swagger, and Feign sends whatever
            // Long and Integer values it is given.
            @ApiImplicitParam(name = "id", paramType = "query",dataType = "Long",value = "仓库货品关联id"),
            @ApiImplicitParam(name = "inventoryShareStatus", paramType = "query",dataType = "Integer",value = "库存共享状态： 0 不开启 ，1 开启")
    })
    @GetMapping("/updateInventoryShareStatus")
    RestResponse<Void> updateInventoryShareStatus(@RequestParam("id")Long id,@RequestParam("inventoryShareStatus")Integer inventoryShareStatus);

    /**
     * 货品库存扣减
     * @param cargoStorageInfoCreateReqDto
     * @return
     */
    @PostMapping("/sub")
    @ApiOperation(value = "货品库存扣减", notes = "1,预占，2扣减")
    RestResponse<Void> subCargoStorage(@Valid @RequestBody CargoStorageInfoCreateReqDto cargoStorageInfoCreateReqDto);
}
