package com.brasanor.yundt.cube.center.item.biz.b2b.service;

import com.brasanor.yundt.cube.center.item.api.base.dto.request.DealerAddItemReqDto;

/**
 * <p>
 * 店铺自定义商品
 * </p>
 */
public interface IShopItemService {

    /**
     * 添加自定义商品信息
     * @param  dealerAddItemReqDto
     * @return 商品id
     */
    Long addItem(DealerAddItemReqDto dealerAddItemReqDto);

}
