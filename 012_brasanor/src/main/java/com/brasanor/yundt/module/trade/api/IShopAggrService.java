/*
 * A single query, taking no filter, that returns upstream supplier shops as ShopDto values.
 */
package com.brasanor.yundt.module.trade.api;

import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopDto;

import java.util.List;

public interface IShopAggrService {
    /**
     * 上游直供商家
     *
     * @return
     */
    List<ShopDto> queryUpStreamShop();
}
