/*
 * Version-3 shop queries under /v3/shop, both filtered by ShopQueryV3Dto. The paged GET returns
 * the shared ShopBaseDto, but the unpaged POST returns ShopBaseV3Dto. A caller moving from one
 * method to the other must therefore also switch result types.
 */
package com.yx.tcbj.center.shop.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.shop.api.dto.response.ShopBaseDto;
import com.github.pagehelper.PageInfo;
import com.yx.tcbj.center.shop.api.dto.request.ShopQueryV3Dto;
import com.yx.tcbj.center.shop.api.dto.response.ShopBaseV3Dto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * Uses the shop-center service-name and url properties, so it reaches the same service as the /v2
 * clients. Only the path prefix and contextId differ.
 */
@Api(tags = "店铺中心：店铺查询v3")
@FeignClient(contextId = "com-yx-tcbj-center-shop-api-query-IShopQueryV3Api", value = "${yundt.cube.center.shop.api.name:yundt-cube-center-shop}", url = "${yundt.cube.center.shop.api:}", path = "/v3/shop")
public interface IShopQueryV3Api {

    /**
     * 根据查询条件分页获取店铺基本信息列表
     *
     * @param query    查询条件
     * @param pageSize 每页大小
     * @param page     页码
     * @return 店铺基本信息列表
     */
    @GetMapping("/queryBaseShopPage2")
    @ApiOperation("根据查询条件分页获取店铺基本信息列表")
    RestResponse<PageInfo<ShopBaseDto>> queryBaseShopPage2(@ModelAttribute ShopQueryV3Dto query,
                                                           @RequestParam(name = "pageSize", defaultValue = "10") Integer pageSize,
                                                           @RequestParam(name = "page", defaultValue = "1") Integer page);

    /**
     * 根据查询条件获取店铺基本信息列表
     *
     * @param query 查询条件
     * @return 店铺基本信息列表
     */
    @PostMapping("/queryShopList")
    @ApiOperation("根据查询条件获取店铺基本信息列表")
    RestResponse<List<ShopBaseV3Dto>> queryShopList(@RequestBody ShopQueryV3Dto query);
}
