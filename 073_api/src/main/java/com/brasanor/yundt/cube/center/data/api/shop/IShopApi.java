/*
 * Declares a Feign client for shop records under /v2/shop, covering add, modify, delete and a
 * status change. Add and modify send a ShopReqDto as the JSON body, and each call returns the
 * server's RestResponse wrapper.
 */
package com.brasanor.yundt.cube.center.data.api.shop;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.data.api.shop.dto.request.ShopReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * Service name and URL come from properties. With the empty URL default, the client is resolved by
 * service name, and contextId keeps its bean apart from IShopChannelApi's, which shares that name.
 */
@Api(tags = "PCP店铺管理表服务")
@FeignClient(name = "${yundt.cube.center.data.api.name:yundt-cube-center-data}", path = "/v2/shop", url = "${yundt.cube.center.data.api:}", contextId = "com-brasanor-yundt-cube-center-data-api-IShopApi")
public interface IShopApi {

    @ApiOperation(value = "新增PCP店铺管理表", notes = "新增PCP店铺管理表")
    @PostMapping("")
    RestResponse<Long> addShop(@RequestBody ShopReqDto reqDto);

    @ApiOperation(value = "修改PCP店铺管理表", notes = "修改PCP店铺管理表")
    @PutMapping("")
    RestResponse<Void> modifyShop(@RequestBody ShopReqDto reqDto);

    /**
     * The path variable is named ids, yet it binds to one String that goes into the URL unchanged.
     */
    @ApiOperation(value = "删除PCP店铺管理表", notes = "删除PCP店铺管理表")
    @DeleteMapping("/{ids}")
    RestResponse<Void> removeShop(@PathVariable("ids") String id);

    /**
     * Status is sent as GET query parameters; it is a raw string and is not checked here against
     * ShopStatusEnum keys.
     */
    @ApiOperation(value = "修改PCP店铺状态", notes = "修改PCP店铺状态")
    @GetMapping("/updateStatus")
    RestResponse<Integer> updateStatus(@RequestParam("id") Long id, @RequestParam("status") String status);
}
