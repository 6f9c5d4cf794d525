/*
 * Feign client with one batch call that fetches category freight templates for many shops at once.
 * Its prefix is /v1/shopDirFreight, while the other shop clients use /v2.
 */
package com.brasanor.yundt.cube.center.shop.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopDirFreightDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

@Api(tags = "店铺中心：店铺类目运费查询接口服务")
@FeignClient(contextId = "com.brasanor.yundt-cube-center-shop-api-IShopDirFreightQueryApi", value = "${yundt.cube.center.shop.api.name:yundt-cube-center-shop}", url = "${yundt.cube.center.shop.api:}", path = "/v1/shopDirFreight")
public interface IShopDirFreightQueryApi {

    /**
     * POST carries the shop ids as a JSON array body, so a large batch does not lengthen the URL.
     * The list is sent as is, duplicates included.
     */
    @PostMapping("/shopIds")
    @ApiOperation(value = "根据店铺id集合查询类目运费模板", notes = "根据店铺id集合查询类目运费模板")
    RestResponse<List<ShopDirFreightDto>> queryByShopIds(@RequestBody List<Long> shopIds);
}
