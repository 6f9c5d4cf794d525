/*
 * Feign client for the item center's dealer shop item endpoints under /v1/dealer/shop/item. It is
 * resolved by service name unless the url property is set.
 */
package com.brasanor.yundt.cube.center.item.api.b2b;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.DealerAddItemReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

@Api(tags = "店铺商品服务")
@FeignClient(value = "${yundt.cube.center.item.api.name:yundt-cube-center-item}", path = "/v1/dealer/shop/item", url = "${yundt.cube.center.item.api:}", contextId = "com-brasanor-yundt-cube-center-item-api-b2b-IShopItemApi")
public interface IShopItemApi {

    @PostMapping(value = {"/addItem"})
    @ApiOperation(value = "addItem", notes = "addItem")
    RestResponse<Long> addItem(@RequestBody DealerAddItemReqDto dealerAddItemReqDto);
}
