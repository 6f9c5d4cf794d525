/*
 * Declares a Feign client for price item detail rows under /v1/priceItem, with add, modify and
 * remove. Unlike the clients that expose both /{id} and /batch/{ids}, deletion here has one route
 * that always takes a String of ids. Each call returns a RestResponse, and add is the only one
 * with a payload.
 */
package com.brasanor.yundt.cube.center.price.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.price.api.dto.request.PriceItemAddReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.PriceItemModifyReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 价格商品明细 接口
 */
@Api(tags = "价格中心：价格商品明细服务")
@FeignClient(value = "${yundt.cube.center.price.api.name:yundt-cube-center-price}", contextId = "com-brasanor-yundt-cube-center-price-api-IPriceItemApi",
    path = "/v1/priceItem", url = "${yundt.cube.center.price.api:}")
public interface IPriceItemApi {

    /**
     * The DTO is posted as JSON to the base path, and a single Long comes back.
     */
    @PostMapping(value = "")
    @ApiOperation(value = "新增价格商品明细", notes = "新增价格商品明细")
    RestResponse<Long> addPriceItem(@RequestBody PriceItemAddReqDto reqDto);

    /**
     * Modification uses its own DTO type, separate from the add DTO, and returns no payload.
     */
    @PutMapping(value = "")
    @ApiOperation(value = "修改价格商品明细", notes = "修改价格商品明细")
    RestResponse<Void> modifyPriceItem(@RequestBody PriceItemModifyReqDto reqDto);

    /**
     * This is the only delete route in this client. Per the notes the ids are comma separated in
     * one path segment, for example "3,7,9", so removing one row still goes through this String
     * form.
     */
    @DeleteMapping(value = "/{ids}")
    @ApiOperation(value = "删除价格商品明细", notes = "ids 以逗号分隔")
    RestResponse<Void> removePriceItem(@PathVariable("ids") String ids);
}
