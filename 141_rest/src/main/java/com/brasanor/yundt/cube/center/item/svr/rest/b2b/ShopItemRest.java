/*
 * Accepts DealerAddItemReqDto requests under /v1/dealer/shop/item, forwards each to the injected
 * IShopItemApi bean and returns its RestResponse, whose Long payload comes straight from that
 * bean.
 */
package com.brasanor.yundt.cube.center.item.svr.rest.b2b;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.b2b.IShopItemApi;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.DealerAddItemReqDto;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping({"/v1/dealer/shop/item"})
public class ShopItemRest implements  IShopItemApi {

    @Resource
    private IShopItemApi iShopItemApi;

    @Override
    public RestResponse<Long> addItem(DealerAddItemReqDto dealerAddItemReqDto) {
        return iShopItemApi.addItem(dealerAddItemReqDto);
    }
}
