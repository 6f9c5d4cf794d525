/*
 * Declares an OpenFeign client for the item service's cycle-buy queries. It is exposed through
 * Swagger under the tag set on the interface. Each call resolves against the service named by the
 * yundt.cube.center.item.api.name property, which defaults to yundt-cube-center-item. When the
 * yundt.cube.center.item.api URL property is empty, the client relies on that name instead of a
 * fixed address. Every route is prefixed with /v1/item. A single item is fetched by GET on its
 * shop and item ids, and a batch is posted as a JSON list of request DTOs.
 */
package com.brasanor.yundt.cube.center.item.api.cyclebuy;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemCycleReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemCycleBuyRespDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * The contextId keeps this client's bean apart from other Feign clients that target the same
 * service name.
 */
@Api(tags = "商品中心：商品周期购服务")
@FeignClient(name = "${yundt.cube.center.item.api.name:yundt-cube-center-item}",
        contextId = "com-brasanor-yundt-cube-center-item-api-cyclebuy-query-IItemCycleBuyQueryApi",
        url = "${yundt.cube.center.item.api:}",
        path = "/v1/item")
public interface IItemCycleBuyQueryApi {


    /**
     * 查询商品的周期购信息
     *
     * @param shopId 店铺ID
     * @param itemId 商品ID
     * @return RestResponse<List<ItemCycleBuyRespDto>>
     **/
    @GetMapping(value = "/cycle/{shopId}/{itemId}")
    @ApiOperation(value = "查询店铺商品的周期购信息", notes = "查询店铺商品的周期购信息")
    RestResponse<List<ItemCycleBuyRespDto>> queryItemCycleBuy(@PathVariable("shopId") Long shopId, @PathVariable("itemId") Long itemId);


    /**
     * 批量查询商品的周期购信息
     *
     * @param itemCycleReqDtos
     * @return RestResponse<List<ItemCycleBuyRespDto>>
     **/
    @PostMapping(value = "/cycle/batchQueryCycle")
    @ApiOperation(value = "批量查询店铺商品的周期购信息", notes = "批量店铺商品的周期购信息")
    RestResponse<List<ItemCycleBuyRespDto>> batchQueryItemCycleBuy(@RequestBody List<ItemCycleReqDto> itemCycleReqDtos);
}
