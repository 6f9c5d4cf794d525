/*
 * Exposes adding a shop's own item by handing the dealer request to IShopItemService and returning
 * the new item id.
 */
package com.brasanor.yundt.cube.center.item.biz.b2b.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.b2b.IShopItemApi;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.DealerAddItemReqDto;
import com.brasanor.yundt.cube.center.item.biz.b2b.service.IShopItemService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 店铺自定义商品
 * </p>
 */
@Service
public class ShopItemApiImpl implements IShopItemApi {

    @Resource
    private IShopItemService iShopItemService;

    @Override
    public RestResponse<Long> addItem(DealerAddItemReqDto dealerAddItemReqDto) {
        // createLong wraps the id that the service returns for the added item.
        return RestResponse.createLong(iShopItemService.addItem(dealerAddItemReqDto));
    }
}
