/*
 * Declares the version 2 Feign client for price policies, rooted at /v2/price. It offers add,
 * modify, delete, and bodyless cancel and submit actions keyed by the policy id. Unlike most
 * clients here, modify returns a Long payload. Add and modify take V2-specific DTO types.
 */
package com.brasanor.yundt.cube.center.price.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.price.api.dto.request.PriceAddReqV2Dto;
import com.brasanor.yundt.cube.center.price.api.dto.request.PriceModifyReqV2Dto;
import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 价格政策 V2 接口
 */
@Api(tags = "价格中心：价格政策服务")
@FeignClient(value = "${yundt.cube.center.price.api.name:yundt-cube-center-price}", contextId = "com-brasanor-yundt-cube-center-price-api-IPriceV2Api",
    path = "/v2/price", url = "${yundt.cube.center.price.api:}")
public interface IPriceV2Api {

    /**
     * Posts the V2 add DTO as JSON and gets a single Long back.
     */
    @PostMapping(value = "")
    @ApiOperation(value = "addPrice", notes = "addPrice")
    RestResponse<Long> addPrice(@RequestBody PriceAddReqV2Dto reqDto);

    /**
     * Modify returns a Long rather than Void, so callers can read a value back after the update.
     */
    @PutMapping(value = "")
    @ApiOperation(value = "modifyPrice", notes = "modifyPrice")
    RestResponse<Long> modifyPrice(@RequestBody PriceModifyReqV2Dto reqDto);

    /**
     * Deletion here accepts only one typed Long id. There is no String batch form.
     */
    @DeleteMapping(value = "/{id}")
    @ApiOperation(value = "removePrice", notes = "removePrice")
    RestResponse<Void> removePrice(@PathVariable("id") Long id);

    /**
     * A bodyless PUT on /{id}/cancel. The policy is identified only by the path id.
     */
    @PutMapping(value = "/{id}/cancel")
    @ApiOperation(value = "cancelPrice", notes = "cancelPrice")
    RestResponse<Void> cancelPrice(@PathVariable("id") Long id);

    /**
     * Same pattern as cancel. The client imposes no order between submit and cancel.
     */
    @PutMapping(value = "/{id}/submit")
    @ApiOperation(value = "submit", notes = "submit")
    RestResponse<Void> submit(@PathVariable("id") Long id);
}
