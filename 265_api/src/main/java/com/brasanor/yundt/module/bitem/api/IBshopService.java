/*
 * Declares shop lookups: the current user's shops, the coupon activities for a shop, the owning
 * customer id or customer info for a shop id, and sibling customer shops.
 */
package com.brasanor.yundt.module.bitem.api;

import com.brasanor.tcbj.api.dto.response.BrotherCustomerShopRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.CustomerInfoDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopDto;
import com.brasanor.yundt.module.bitem.api.dto.response.marketing.ItemActivityInfoRespDto;

import java.util.List;
import java.util.Map;
import java.util.Set;

public interface IBshopService {
    /**
     * 获取当前用户单店
     *
     * @return
     */
    List<ShopDto> customerShop();

    List<ItemActivityInfoRespDto> queryCouponActivityByShopId(Long shopId);
    /**
     * Returns only the id, while queryCustomerInfoByShopId returns the full CustomerInfoDto.
     */
    Long queryCustomerIdByShopId(Long shopId);
    /**
     * 根据 shopId 获取商家信息
     * @param shopId
     * @return
     */
    CustomerInfoDto queryCustomerInfoByShopId(Long shopId);

    /**
     * Batch form of queryCustomerInfoByShopId. It takes a Set, so duplicate shop ids are removed
     * before the call, and the results are keyed by Long.
     */
    Map<Long, CustomerInfoDto> queryCustomerInfoByShopIds(Set<Long> shopIds);

    /**
     * 查询当前商家关联的商家表头为一样的shopid
     * @return
     */
    List<BrotherCustomerShopRespDto> queryBrotherCustomerShop();
}
