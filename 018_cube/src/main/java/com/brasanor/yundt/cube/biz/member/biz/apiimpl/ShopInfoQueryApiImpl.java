/*
 * Answers shop lookups by code from the shop center's IShopQueryApi, passing on only the shop
 * name. get returns a response with no data when the shop center returns no shop, and batchGet
 * calls get once for each code. The other interface methods each throw a MemberException with code
 * 10001 that names the method.
 */
package com.brasanor.yundt.cube.biz.member.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.biz.member.api.common.dto.ShopInfoDto;
import com.brasanor.yundt.cube.biz.member.api.common.service.IShopInfoQueryApi;
import com.brasanor.yundt.cube.center.member.api.common.exception.MemberException;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopDto;
import com.brasanor.yundt.cube.center.shop.api.query.IShopQueryApi;

import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 店铺查询: the shop center's shop of the code (its name); an unknown code answers no data. Only the
 * calls this program makes are served.
 */
@Service
public class ShopInfoQueryApiImpl implements IShopInfoQueryApi {

    @Resource
    private IShopQueryApi shopQueryApi;

    @Override
    public RestResponse<ShopInfoDto> get(String shopCode) {
        ShopDto shop = shopQueryApi.queryByCode(shopCode).getData();
        if (shop == null) {
            return new RestResponse<>(null);
        }
        ShopInfoDto dto = new ShopInfoDto();
        dto.setName(shop.getName());
        return new RestResponse<>(dto);
    }

    @Override
    public RestResponse<List<ShopInfoDto>> batchGet(List<String> shopCodeList) {
        // Codes without a shop are dropped, so the list can be shorter than the input and
        // positions do not line up with the codes, though found shops keep the input order. Each
        // code costs one shop-center call.
        return new RestResponse<>(shopCodeList.stream().map(code -> get(code).getData()).filter(Objects::nonNull).collect(Collectors.toList()));
    }

    @Override
    public com.brasanor.rest.RestResponse<com.github.pagehelper.PageInfo<com.brasanor.yundt.cube.biz.member.api.common.dto.ShopInfoDto>> page(com.brasanor.yundt.cube.biz.member.api.common.dto.ShopInfoQueryDto arg0) {
        throw notServed("page");
    }

    @Override
    public com.brasanor.rest.RestResponse<java.util.List<com.brasanor.yundt.cube.biz.member.api.common.dto.ShopInfoDto>> batchGetByIds(java.util.List<java.lang.Long> arg0) {
        throw notServed("batchGetByIds");
    }

    @Override
    public com.brasanor.rest.RestResponse<com.github.pagehelper.PageInfo<com.brasanor.yundt.cube.center.shop.api.dto.request.ShopDto>> queryShopByPage(com.brasanor.yundt.cube.center.shop.api.dto.request.ShopQueryDto arg0, java.lang.Integer arg1, java.lang.Integer arg2) {
        throw notServed("queryShopByPage");
    }

    @Override
    public com.brasanor.rest.RestResponse<com.brasanor.yundt.cube.center.shop.api.dto.request.ShopDto> queryById(java.lang.Long arg0) {
        throw notServed("queryById");
    }

    /**
     * Returns the exception rather than throwing it, so each stub can end with throw
     * notServed(...) and need no return value.
     */
    private static MemberException notServed(String method) {
        return new MemberException("10001", "IShopInfoQueryApi." + method + " is not served in this program");
    }
}
