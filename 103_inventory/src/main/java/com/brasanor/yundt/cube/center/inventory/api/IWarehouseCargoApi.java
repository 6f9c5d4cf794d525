/*
 * Declares a Spring Cloud OpenFeign client for the inventory service's warehouse cargo endpoints
 * under /v2/warehouse/cargo. The service name comes from a property with a built-in default, and
 * the url property defaults to empty. Each interface method becomes an HTTP call whose
 * RestResponse carries no payload. batchAdd and subCargoStorage post a JSON body, while the
 * share-status change is sent as a GET with query parameters.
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
 * <p>
 * 库存中心：仓库货品查询服务
 * </p>
 */
@Api(tags = "库存中心：仓库货品查询服务")
@FeignClient(name = "${yundt.cube.center.inventory.api.name:yundt-cube-center-inventory}", path = "/v2/warehouse/cargo"
        , url = "${yundt.cube.center.inventory.api:}")
public interface IWarehouseCargoApi {
    /**
     * <p>
     * 批量新增仓库货品
     * </p>
     *
     * @param reqDto
     */
    @PostMapping("/batchAdd")
    @ApiOperation(value = "批量新增仓库货品", notes = "批量新增仓库货品")
    RestResponse<Void> batchAdd(
            @RequestBody WarehouseCargoCreateReqDto reqDto);

    /**
     * <p>
     * 更新仓库货品共享状态
     * </p>
     *
     * @param id
     */
    @ApiOperation(value = "更新库存共享状态", notes = "更新库存共享状态")
    @ApiImplicitParams({
            // These entries only document the two query parameters for Swagger. Both are bound
            // with @RequestParam and no required flag, so both are required. Nothing in this
            // interface limits the status to the documented 0 and 1.
            @ApiImplicitParam(name = "id", paramType = "query", dataType = "Long", value = "仓库货品关联id"),
            @ApiImplicitParam(name = "inventoryShareStatus", paramType = "query", dataType = "Integer", value = "库存共享状态： 0 不开启 ，1 开启")})
    @GetMapping("/updateInventoryShareStatus")
    RestResponse<Void> updateInventoryShareStatus(
            @RequestParam("id") Long id, @RequestParam("inventoryShareStatus") Integer inventoryShareStatus);

    /**
     * 货品可用库存扣减
     *
     * @param reqDto 扣减参数
     */
    @PostMapping(value = "/sub")
    @ApiOperation(value = "货品库存扣减", notes = "1,预占，2扣减")
    RestResponse<Void> subCargoStorage(@Valid @RequestBody CargoStorageInfoCreateReqDto reqDto);
}
