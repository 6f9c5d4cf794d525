package com.brasanor.yundt.module.trade.biz;

import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemDetailRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemRespDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopDto;
import com.brasanor.yundt.module.bitem.api.dto.response.ItemDetailInfoRespDto;
import com.brasanor.yundt.module.trade.api.dto.request.SkillOrderCacheReqDto;

import java.math.BigDecimal;
import java.util.List;

/**
 * Process-local cache for seckill activities: empty-stock flags, cached order items, per-customer
 * prices, activity validity and item data. skuId may be null in the stock-flag methods, so their
 * keys must allow for a missing sku.
 */
public interface ILocalCacheService {
	
	/**
	 * @Description 判断某个商品在某个活动 是否没库存了
	 * 
	 * @param activityId
	 * @param itemId
	 * @param skuId 可以为空
	 */
	boolean isEmptyStock(Long activityId, Long itemId, Long skuId);
	
	/**
	 * @Description 设置库存
	 * 
	 * @param activityId
	 * @param itemId
	 * @param skuId 可以为空
	 */
	void setStockToEmpty(Long activityId, Long itemId, Long skuId);
	
	/**
	 * @Description 清除库存状态
	 * 
	 * @param activityId
	 * @param itemId
	 * @param skuId 可以为空
	 */
	void removeStockEmptyFlag(Long activityId, Long itemId, Long skuId);
	
	/**
	 * @Description 设置秒杀到本地缓存
	 * 
	 * @param activityId
	 * @param itemId
	 * @param orderItem
	 */
	void setActivityOrderItem(Long activityId, Long itemId, SkillOrderCacheReqDto orderItem);
	
	/**
	 * @Description 获取秒杀到本地缓存
	 * 
	 * @param activityId
	 * @param itemId
	 */
	SkillOrderCacheReqDto getActivityOrderItem(Long activityId, Long itemId);
	
	/**
	 * @Description 获取活动商品价格
	 */
	BigDecimal getActivityPrice(Long customerId, Long activityId, Long skuId);
	
	/**
	 * @Description 本地缓存设置活动商品价格
	 */
	void setActivityPrice(Long customerId, Long activityId, Long skuId, BigDecimal customerPrice);
	
	/**
	 * @Description 判断活动是否有效
	 * 
	 * @param activityId
	 */
	boolean isValid(Long activityId);
	
	/**
	 * @Description 让活动整个失效
	 * 
	 * @param activityId
	 */
	void invalid(Long activityId);

	/**
	 * @param activityId
	 * @param itemId
	 */
	ItemRespDto getItemRespDto(Long activityId, Long itemId);

	/**
	 * @param activityId
	 * @param itemId
	 * @param itemResp
	 */
	void setItemRespDto(Long activityId, Long itemId, ItemRespDto itemResp);

    /**
     * 缓存失效
     *
     * @param activityId
     * @param itemId
     */
    void invalidItem(Long activityId, Long itemId);
    

    /**
     * Keyed by user and sku, unlike the activity-keyed item methods above.
     */
    boolean isValidItem(Long userId, Long skuId);
    
    /**
     * addItem and getItem share a String key built by the caller. Both sides must build it the
     * same way, or lookups miss.
     */
    void addItem(String key, ItemDetailInfoRespDto respDto);
    
    ItemDetailInfoRespDto getItem(String key);
    
    ItemDetailRespDto getItemDetailInfo(Long skuId);
    
    /**
     * This batch lookup is also scoped by sellerId, while the single-sku version is not.
     */
    List<ItemDetailRespDto> getItemDetailInfos(List<Long> skuIds, Long sellerId);

    /**
     * 获取商家
     * @param sellerId
     */
    ShopDto getShopInfo(Long sellerId);
}
