/*
 * Declares a Feign client for writes to shop addresses under /v2/shop/address. It resolves through
 * the same configurable service name and URL as the other shop center clients. Creation answers
 * with the new address id. Modification sends the whole DTO with no separate id parameter, and
 * removal takes the id from the path.
 */
package com.brasanor.yundt.cube.center.shop.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopAddressReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;

@Api(tags = "店铺中心：地址管理Api接口服务")
@FeignClient(contextId = "com.brasanor.yundt-cube-center-shop-api-IShopAddressApi", value = "${yundt.cube.center.shop.api.name:yundt-cube-center-shop}", url = "${yundt.cube.center.shop.api:}", path = "/v2/shop/address")
public interface IShopAddressApi {

    @PostMapping("")
    @ApiOperation(value = "新增店铺地址", notes = "新增店铺地址")
    RestResponse<Long> addShopAddress(@RequestBody ShopAddressReqDto shopAddressReqDto);

    @PutMapping("")
    @ApiOperation(value = "修改店铺地址", notes = "修改店铺地址")
    RestResponse<Void> modifyShopAddress(@RequestBody ShopAddressReqDto shopAddressReqDto);

    /**
     * The id goes in the path, so no body is sent.
     */
    @DeleteMapping("/{id}")
    @ApiOperation(value = "删除店铺地址", notes = "删除店铺地址")
    RestResponse<Void> removeShopAddress(@PathVariable("id") Long id);
}
