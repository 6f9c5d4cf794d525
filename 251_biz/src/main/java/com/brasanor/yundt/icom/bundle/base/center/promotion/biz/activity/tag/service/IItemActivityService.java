package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.tag.service;

import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.ItemSkuDto;

import javax.annotation.Nullable;

/**
 * <p>商品活动标签逻辑服务接口</p>
 *
 */
public interface IItemActivityService {

    /**
     * 根据商品+活动判断活动是否是否适用于某商品
     *
     * 底层机制为Cacheable，因此只能接收简单类型的参数传入.
     *
     * @param itemId   非空
     * @param skuId    可空
     * @param activityId
     * @param shopId
     * @return true为满足，false不满足
     */
    boolean apply(Long itemId, @Nullable Long skuId, Long activityId, Long shopId);

    /**
     * 查询商品在活动中的价格
     * @param itemId
     * @param skuId
     * @param activityId
     * @param shopId
     * @return
     */
    ItemSkuDto queryItemSkuActivityPrice(Long itemId, @Nullable Long skuId, Long activityId, Long shopId);

}
