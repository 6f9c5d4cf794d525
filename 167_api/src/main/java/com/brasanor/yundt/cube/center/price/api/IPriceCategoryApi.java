/*
 * Declares a one-method Feign client that sends a PUT to /v1/priceCategory to update a price
 * category. It shares the service name and url properties with the other price-center clients but
 * has its own contextId.
 */
package com.brasanor.yundt.cube.center.price.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.price.api.dto.request.PriceCategoryModifyReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 价格大类 接口
 */
@Api(tags = "价格中心：价格大类服务")
@FeignClient(value = "${yundt.cube.center.price.api.name:yundt-cube-center-price}", contextId = "com-brasanor-yundt-cube-center-price-api-IPriceCategoryApi",
    path = "/v1/priceCategory", url = "${yundt.cube.center.price.api:}")
public interface IPriceCategoryApi {

    /**
     * The wrapper carries no payload. The operation notes state that display names must be unique
     * across all categories.
     */
    @PutMapping(value = "")
    @ApiOperation(value = "修改价格大类", notes = "展示名在全部大类中不可重复")
    RestResponse<Void> modifyPriceCategory(@RequestBody PriceCategoryModifyReqDto reqDto);
}
