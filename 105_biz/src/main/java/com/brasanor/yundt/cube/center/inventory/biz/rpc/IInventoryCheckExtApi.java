/*
 * Declares a Feign client for the report service's inventory check endpoints under
 * /v1/inventoryCheck; each method posts a validated request body and gets back an
 * InventoryCheckRespDto.
 */
package com.brasanor.yundt.cube.center.inventory.biz.rpc;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.biz.rpc.dto.InventoryCheckEasReqDto;
import com.brasanor.yundt.cube.center.inventory.biz.rpc.dto.InventoryCheckReqDto;
import com.brasanor.yundt.cube.center.inventory.biz.rpc.dto.InventoryCheckRespDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.validation.Valid;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * The service name placeholder key here is tcbj.center.report.name, while the trade info client
 * uses tcbj.center.report.api.name, and both default to tcbj-center-report. An empty url lets
 * OpenFeign resolve the service by that name.
 */
@Api(tags = "库存校验服务")
@FeignClient(name = "${tcbj.center.report.name:tcbj-center-report}", contextId = "inventoryCheckExtApi", path = "/v1/inventoryCheck", url = "${tcbj.center.report.api:}")
public interface IInventoryCheckExtApi {

    /**
     * Resolves to /v1/inventoryCheck/check, because the client path is prefixed to every mapping.
     */
    @PostMapping("/check")
    @ApiOperation(value = "库存校验", notes = "库存校验")
    RestResponse<InventoryCheckRespDto> check(@Valid @RequestBody  InventoryCheckReqDto reqDto);

    /**
     * Takes its own EAS request type, unlike the other three checks, which share
     * InventoryCheckReqDto.
     */
    @PostMapping("/checkForEas")
    @ApiOperation(value = "库存校验，EAS发起专用", notes = "库存校验，EAS发起专用")
    RestResponse<InventoryCheckRespDto> checkForEas(@Valid @RequestBody  InventoryCheckEasReqDto reqDto);

    /**
     * Checks against a single logical warehouse.
     */
    @PostMapping("/checkForShare")
    @ApiOperation(value = "通过逻辑仓校验共享中心库存", notes = "通过逻辑仓校验共享中心库存")
    RestResponse<InventoryCheckRespDto> checkForShare(@Valid @RequestBody  InventoryCheckReqDto reqDto);

    /**
     * Takes the same request type as checkForShare but covers several logical warehouses.
     */
    @PostMapping("/batchCheckForShare")
    @ApiOperation(value = "通过多个逻辑仓校验共享中心库存", notes = "通过多个逻辑仓校验共享中心库存")
    RestResponse<InventoryCheckRespDto> batchCheckForShare(@Valid @RequestBody  InventoryCheckReqDto reqDto);
}
