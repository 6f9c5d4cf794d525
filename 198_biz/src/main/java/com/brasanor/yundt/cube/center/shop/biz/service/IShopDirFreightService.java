/*
 * Declares one batch lookup that returns ShopDirFreightDto entries for a list of shop ids.
 */
package com.brasanor.yundt.cube.center.shop.biz.service;

import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopDirFreightDto;

import java.util.List;

public interface IShopDirFreightService {

    /**
     * 根据店铺ids获取店铺直邮
     *
     * @param shopIds
     * @return
     */
    List<ShopDirFreightDto> queryByShopIds(List<Long> shopIds);
}
