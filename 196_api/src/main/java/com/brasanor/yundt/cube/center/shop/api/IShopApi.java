package com.brasanor.yundt.cube.center.shop.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopEsDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;

@Api(tags = "店铺中心：店铺管理")
@FeignClient(contextId = "com.brasanor.yundt-cube-center-shop-api-IShopApi", value = "${yundt.cube.center.shop.api.name:yundt-cube-center-shop}", url = "${yundt.cube.center.shop.api:}", path = "/v2/shop")
public interface IShopApi {

    @GetMapping("/range/geo")
    @ApiOperation(value = "根据经纬度查询配送范围内的店铺", notes = "根据经纬度查询配送范围内的店铺")
    RestResponse<List<ShopEsDto>> queryRangeShopListByGeo(@RequestParam("lat") String lat,
                                                          @RequestParam("lon") String lon,
                                                          @RequestParam(value = "isValidRegion", required = false) Boolean isValidRegion);
}
