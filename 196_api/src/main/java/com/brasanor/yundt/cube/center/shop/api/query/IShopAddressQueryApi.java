/*
 * Feign client for shop address lookups under /v2/shop/address. It can fetch by address id, by
 * shop id, or as a filtered page, wrapping each result in RestResponse.
 */
package com.brasanor.yundt.cube.center.shop.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.shop.api.dto.response.ShopAddressRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

@Api(tags = "店铺中心：地址管理查询接口服务")
@FeignClient(contextId = "com.brasanor.yundt-cube-center-shop-api-IShopAddressQueryApi", value = "${yundt.cube.center.shop.api.name:yundt-cube-center-shop}", url = "${yundt.cube.center.shop.api:}", path = "/v2/shop/address")
public interface IShopAddressQueryApi {

    @GetMapping("/{id}")
    @ApiOperation(value = "根据ID查询店铺地址", notes = "根据ID查询店铺地址")
    RestResponse<ShopAddressRespDto> queryAddressById(@PathVariable("id") Long id);

    /**
     * filter is an optional string passed through unchanged. Here pageNum comes before pageSize,
     * the reverse of the shop client's pageSize-then-page order. The server falls back to page 1
     * with 10 rows when either parameter is absent.
     */
    @GetMapping("/page")
    @ApiOperation(value = "分页查询店铺地址", notes = "分页查询店铺地址，filter:查询条件")
    RestResponse<PageInfo<ShopAddressRespDto>> queryAddressByPage(@RequestParam(name = "filter", required = false) String filter,
                                                                 @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                 @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);

    @GetMapping("/shop/{shopId}")
    @ApiOperation(value = "根据店铺ID查询店铺地址列表", notes = "根据店铺ID查询店铺地址列表")
    RestResponse<List<ShopAddressRespDto>> queryAddressByShopId(@PathVariable("shopId") Long shopId);
}
