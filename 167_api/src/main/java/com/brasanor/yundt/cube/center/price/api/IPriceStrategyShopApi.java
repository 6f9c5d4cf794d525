/*
 * Feign client for price-strategy shop records under /v1/price/strategy/shop. It offers single
 * add, update and delete by ids, plus a batch add and a delete of every record. The batch add and
 * delete-all sit on their own sub-paths, so they do not collide with the root-path routes of the
 * single calls.
 */
package com.brasanor.yundt.cube.center.price.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.price.api.dto.request.PriceStrategyShopReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 价格策略店铺表 服务类
 * </p>
 *
 */
@Api(tags = "价格策略店铺表服务")
@FeignClient(name = "${yundt.cube.center.price.api.name:yundt-cube-center-price}", path = "/v1/price/strategy/shop", url = "${yundt.cube.center.price.api:}", contextId = "com-brasanor-yundt-cube-center-price-api-IPriceStrategyShopApi")
public interface IPriceStrategyShopApi {

    /**
     * An empty value maps the call to the root path; the result is a Long wrapped in RestResponse.
     */
    @PostMapping(value = "")
    @ApiOperation(value = "新增价格策略店铺表", notes = "新增价格策略店铺表")
    RestResponse<Long> addPriceStrategyShop(@RequestBody PriceStrategyShopReqDto priceStrategyShopReqDto);


    /**
     * Shares the root path with the add call and differs only by using PUT.
     */
    @PutMapping(value = "")
    @ApiOperation(value = "修改价格策略店铺表", notes = "修改价格策略店铺表")
    RestResponse<Void> modifyPriceStrategyShop(@RequestBody PriceStrategyShopReqDto priceStrategyShopReqDto);

    /**
     * ids is one path segment, so several identifiers must be packed into one string. instanceId
     * is sent as a query parameter.
     */
    @DeleteMapping(value = "/{ids}")
    @ApiOperation(value = "删除价格策略店铺表", notes = "删除价格策略店铺表")
    RestResponse<Void> removePriceStrategyShop(@PathVariable(value = "ids") String ids, @RequestParam(value = "instanceId") Long instanceId);

    /**
     * Takes a list of strings named people as the body and returns a single Long, not one per
     * element. Its operation text is identical to that of the single add.
     */
    @PostMapping(value = "/add/price/strategy/batch")
    @ApiOperation(value = "新增价格策略店铺表", notes = "新增价格策略店铺表")
    RestResponse<Long> addPriceStrategyShopBatch(@RequestBody List<String> people);


    /**
     * Takes no parameters, not even the instanceId that the single delete requires, and its
     * operation text describes removing all records.
     */
    @DeleteMapping(value = "/delete/all")
    @ApiOperation(value = "删除所有价格策略店铺表", notes = "删除所有价格策略店铺表")
    RestResponse<Void> removePriceStrategyShopAll();
}
