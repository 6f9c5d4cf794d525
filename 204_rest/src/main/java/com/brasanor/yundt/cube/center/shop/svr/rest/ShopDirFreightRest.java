/*
 * Exposes one read under /v1/shopDirFreight that takes a JSON list of shop ids in the request body
 * and returns the query bean's ShopDirFreightDto list unchanged. Its Swagger tag matches
 * SellerRest's, so both controllers appear under one group in the generated docs.
 */
package com.brasanor.yundt.cube.center.shop.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopDirFreightDto;
import com.brasanor.yundt.cube.center.shop.api.query.IShopDirFreightQueryApi;

import io.swagger.annotations.Api;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 商铺运费
 * </p>
 *
 */
@Api(tags = "店铺中心：商户管理Api接口服务")
@RestController
@RequestMapping(value = "/v1/shopDirFreight")
public class ShopDirFreightRest implements IShopDirFreightQueryApi {

    @Resource(name = "shopDirFreightQueryApi")
    private IShopDirFreightQueryApi shopDirFreightQueryApi;

    @Override
    public RestResponse<List<ShopDirFreightDto>> queryByShopIds(@RequestBody List<Long> shopIds) {
        return shopDirFreightQueryApi.queryByShopIds(shopIds);
    }
}
