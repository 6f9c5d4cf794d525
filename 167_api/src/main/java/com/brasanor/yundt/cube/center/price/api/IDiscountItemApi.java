/*
 * Declares a Feign client for discount items under /v1/discountItem, routed by the service name
 * property unless a base URL property is set. Add and modify send a JSON body to the same path,
 * and removal carries an id string in the path.
 */
package com.brasanor.yundt.cube.center.price.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.price.api.dto.request.DiscountItemAddReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.DiscountItemModifyReqDto;
import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 折扣商品 接口
 */
@Api(tags = "价格中心：折扣商品服务")
@FeignClient(value = "${yundt.cube.center.price.api.name:yundt-cube-center-price}", contextId = "com-brasanor-yundt-cube-center-price-api-IDiscountItemApi",
    path = "/v1/discountItem", url = "${yundt.cube.center.price.api:}")
public interface IDiscountItemApi {

    /**
     * Answers with a Long inside the RestResponse wrapper, while modify and remove answer with
     * Void.
     */
    @PostMapping(value = "")
    @ApiOperation(value = "addDiscountItem", notes = "addDiscountItem")
    RestResponse<Long> addDiscountItem(@RequestBody DiscountItemAddReqDto reqDto);

    @PutMapping(value = "")
    @ApiOperation(value = "modifyDiscountItem", notes = "modifyDiscountItem")
    RestResponse<Void> modifyDiscountItem(@RequestBody DiscountItemModifyReqDto reqDto);

    /**
     * The ids string becomes a path segment, so the client URL-encodes it into the path.
     */
    @DeleteMapping(value = "/{ids}")
    @ApiOperation(value = "removeDiscountItem", notes = "removeDiscountItem")
    RestResponse<Void> removeDiscountItem(@PathVariable("ids") String ids);
}
