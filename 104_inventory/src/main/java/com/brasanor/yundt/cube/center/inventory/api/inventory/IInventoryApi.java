/*
 * Declares a Feign client for the inventory service's /v1/inventory endpoints, which reserve stock
 * in a logical warehouse and release that reservation. Each call posts a validated JSON body and
 * returns a RestResponse with no data.
 */
package com.brasanor.yundt.cube.center.inventory.api.inventory;

import com.brasanor.rest.RestResponse;
import com.ralrorix.dg.base.center.inventory.dto.calc.PreemptDto;
import com.ralrorix.dg.base.center.inventory.dto.calc.ReleasePreemptDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * The service name falls back to ty-cube-center-inventory when the property is unset. The url
 * property defaults to empty, so Feign resolves the address through service discovery by that
 * name.
 */
@Api(tags = "inventory接口")
@FeignClient(name = "${yundt.cube.center.inventory.api.name:ty-cube-center-inventory}",url = "${yundt.cube.center.inventory.api:}", path = "/v1/inventory")
public interface IInventoryApi {
    /**
     * 逻辑仓预占
     */
    @PostMapping(value = "/logicPreempt", produces = "application/json")
    @ApiOperation(value = "逻辑仓预占", notes = "逻辑仓预占")
    RestResponse<Void> logicPreempt(@Validated @RequestBody PreemptDto preemptDto);

    /**
     * 逻辑仓释放预占
     */
    @PostMapping(value = "/releaseLogicPreempt", produces = "application/json")
    @ApiOperation(value = "逻辑仓释放预占", notes = "逻辑仓释放预占")
    RestResponse<Void> releaseLogicPreempt(@Validated @RequestBody ReleasePreemptDto releasePreemptDto);
}
