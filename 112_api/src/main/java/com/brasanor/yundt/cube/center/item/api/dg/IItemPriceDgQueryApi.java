/*
 * Declares a Feign client for the item center's price endpoint under /v1/dg/itemPrice. It posts a
 * list of SKU ids as the JSON body and gets back a RestResponse wrapping a list of
 * ItemPriceDgRespDto.
 */
package com.brasanor.yundt.cube.center.item.api.dg;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.dto.response.dg.ItemPriceDgRespDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * The service name falls back to yundt-cube-center-item when the property is unset. contextId
 * keeps this client's bean apart from other Feign clients that target the same service.
 */
@Api(tags = "商品价格查询服务")
@FeignClient(value = "${yundt.cube.center.item.api.name:yundt-cube-center-item}", path = "/v1/dg/itemPrice", url = "${yundt.cube.center.item.api:}", contextId = "com-brasanor-yundt-cube-center-item-api-dg-IItemPriceDgQueryApi")
public interface IItemPriceDgQueryApi {

    @PostMapping(value = {"/queryBySkuIds"})
    @ApiOperation(value = "queryBySkuIds", notes = "queryBySkuIds")
    RestResponse<List<ItemPriceDgRespDto>> queryBySkuIds(@RequestBody List<Long> skuIds);
}
