/*
 * Declares a Feign client for limit price items under /v1/limitItem on the price center service.
 * It resolves the service by name when the base URL property is empty, and offers only add, modify
 * and removal.
 */
package com.brasanor.yundt.cube.center.price.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.price.api.dto.request.LimitItemAddReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.LimitItemModifyReqDto;
import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 限价商品 接口
 */
@Api(tags = "价格中心：限价商品服务")
@FeignClient(value = "${yundt.cube.center.price.api.name:yundt-cube-center-price}", contextId = "com-brasanor-yundt-cube-center-price-api-ILimitItemApi",
    path = "/v1/limitItem", url = "${yundt.cube.center.price.api:}")
public interface ILimitItemApi {

    @PostMapping(value = "")
    @ApiOperation(value = "addLimitItem", notes = "addLimitItem")
    RestResponse<Long> addLimitItem(@RequestBody LimitItemAddReqDto reqDto);

    /**
     * Same empty path as add; PUT instead of POST selects the modify handler, and no value comes
     * back.
     */
    @PutMapping(value = "")
    @ApiOperation(value = "modifyLimitItem", notes = "modifyLimitItem")
    RestResponse<Void> modifyLimitItem(@RequestBody LimitItemModifyReqDto reqDto);

    /**
     * Removal addresses records through one id string in the path, not a Long id.
     */
    @DeleteMapping(value = "/{ids}")
    @ApiOperation(value = "removeLimitItem", notes = "removeLimitItem")
    RestResponse<Void> removeLimitItem(@PathVariable("ids") String ids);
}
