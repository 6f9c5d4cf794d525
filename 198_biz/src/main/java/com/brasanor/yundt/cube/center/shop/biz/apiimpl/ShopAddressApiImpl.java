/*
 * Forwards shop address create, update and delete requests to the address service. It returns the
 * new id on create and RestResponse.SUCCESS after an update or delete, so errors reach the caller
 * only as exceptions from the service.
 */
package com.brasanor.yundt.cube.center.shop.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.shop.api.IShopAddressApi;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopAddressReqDto;
import com.brasanor.yundt.cube.center.shop.biz.service.IShopAddressService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/***
 * @description: 商铺地址相关接口
 */
@Service
public class ShopAddressApiImpl implements IShopAddressApi {

    @Resource
    private IShopAddressService shopAddressService;

    public RestResponse<Long> addShopAddress(ShopAddressReqDto shopAddressReqDto) {
        return new RestResponse<>(shopAddressService.addShopAddress(shopAddressReqDto));
    }

    public RestResponse<Void> modifyShopAddress(ShopAddressReqDto shopAddressReqDto) {
        shopAddressService.modifyShopAddress(shopAddressReqDto);
        // SUCCESS is returned as soon as the service call returns, with no check of how many rows
        // changed.
        return RestResponse.SUCCESS;
    }

    public RestResponse<Void> removeShopAddress(Long id) {
        shopAddressService.removeShopAddress(id);
        // The delete is keyed only by the address id and is confirmed the same way as an update.
        return RestResponse.SUCCESS;
    }
}
