/*
 * Feign client for the item-detail rows of price control configurations, mapped under
 * /v1/price/item/config. It offers add, update and delete calls, and all three share the root
 * path, so the server tells them apart only by HTTP verb (POST, PUT, DELETE).
 */
package com.brasanor.yundt.cube.center.price.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.price.api.dto.request.PriceConfigItemDetailReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 价格控制配置商品详情表 服务类
 * </p>
 *
 */
@Api(tags = "价格控制配置商品详情表服务")
@FeignClient(name = "${yundt.cube.center.price.api.name:yundt-cube-center-price}", path = "/v1/price/item/config", url = "${yundt.cube.center.price.api:}", contextId = "com-brasanor-yundt-cube-center-price-api-IPriceConfigItemDetailApi")
public interface IPriceConfigItemDetailApi {

    /**
     * An empty value binds to the client's root path; the request DTO is sent as the body and the
     * Long result comes back inside RestResponse.
     */
    @PostMapping(value = "")
    @ApiOperation(value = "新增价格控制配置商品详情表", notes = "新增价格控制配置商品详情表")
    RestResponse<Long> addPriceConfigItemDetail(@RequestBody PriceConfigItemDetailReqDto priceConfigItemDetailReqDto);


    /**
     * Uses the same DTO type as the add call and the same path, with PUT instead of POST.
     */
    @PutMapping(value = "")
    @ApiOperation(value = "修改价格控制配置商品详情表", notes = "修改价格控制配置商品详情表")
    RestResponse<Void> modifyPriceConfigItemDetail(@RequestBody PriceConfigItemDetailReqDto priceConfigItemDetailReqDto);

    /**
     * ids is a single path segment, so several identifiers must be packed into one string by the
     * caller. instanceId goes as a query parameter.
     */
    @DeleteMapping(value = "/{ids}")
    @ApiOperation(value = "删除价格控制配置商品详情表", notes = "删除价格控制配置商品详情表")
    RestResponse<Void> removePriceConfigItemDetail(@PathVariable(value = "ids") String ids, @RequestParam(value = "instanceId") Long instanceId);
}
