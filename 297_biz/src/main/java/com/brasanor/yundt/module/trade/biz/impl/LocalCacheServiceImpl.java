/*
 * Keeps per-JVM lookups and marker flags for trade flows in one Guava cache whose entries expire
 * 60 minutes after being written. Stock-empty markers, activity prices, order items, activity and
 * item validity flags, and item and shop details all share that cache and are told apart only by
 * key format. The item and shop getters read through to the remote item and shop query APIs on a
 * miss and cache only non-null results. The shop and single-item detail getters lock per key so
 * that concurrent misses for one id make a single remote call.
 */
package com.brasanor.yundt.module.trade.biz.impl;

import com.brasanor.icommerce.utils.BizExceptionHelper;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemDetailReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemDetailRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemRespDto;
import com.brasanor.yundt.cube.center.item.api.base.query.IItemQueryApi;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopDto;
import com.brasanor.yundt.cube.center.shop.api.query.IShopQueryApi;
import com.brasanor.yundt.module.bitem.api.dto.response.ItemDetailInfoRespDto;
import com.brasanor.yundt.module.trade.api.dto.request.SkillOrderCacheReqDto;
import com.brasanor.yundt.module.trade.api.enums.TradeModuleExcpCode;
import com.brasanor.yundt.module.trade.biz.ILocalCacheService;
import com.brasanor.yundt.module.trade.biz.util.KeyGenerator;
import com.google.common.cache.Cache;
import com.google.common.cache.CacheBuilder;
import com.google.common.collect.Lists;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.stereotype.Service;

@Service
public class LocalCacheServiceImpl implements ILocalCacheService {

    /**
     * Shared by every method here, with String keys for most entries and the bare Long activity id
     * for validity flags; reads do not extend an entry's 60-minute lifetime.
     */
    private Cache<Object, Object> localCache = CacheBuilder.newBuilder().expireAfterWrite(60, TimeUnit.MINUTES).build();
    
    @Resource
    private IItemQueryApi       itemQueryApi;
    @Resource
    private IShopQueryApi       shopQueryApi;

    @Override
    public boolean isEmptyStock(Long activityId, Long skuId, Long shopId) {
        // Any cached value counts as "empty", so the stored "0" is only a marker; once it expires
        // or is removed, stock reads as available again.
        if (get(getStockKey(activityId, skuId, shopId)) != null) {
            // 库存为空
            return true;
        }
        return false;
    }

    private void put(Object key, Object value) {
        localCache.put(key, value);
    }

    private void remove(Object key) {
        localCache.invalidate(key);
    }

    /**
     * Unchecked cast: if a key holds a value of another type, the ClassCastException surfaces at
     * the caller's assignment, not here.
     */
    private <T> T get(Object key) {
        Object object = localCache.getIfPresent(key);
        if (object == null) {
            return null;
        }
        return (T) object;
    }

    /**
     * Key is built by KeyGenerator from activity, shop and sku in that order, unlike the other
     * keys, which put sku before shop.
     */
    private String getStockKey(Long activityId, Long skuId, Long shopId) {
        return KeyGenerator.getBySeparator("_", activityId, shopId, skuId);
    }

    private String getOrderItemKey(Long activityId, Long skuId) {
        return activityId + "_item:" + skuId;
    }

    private String getActivityPriceKey(Long activityId, Long skuId, Long shopId) {
        return activityId + "_price:" + skuId + "_" + shopId;
    }

    public void getItemSkuInfo() {
    }

    @Override
    public void setStockToEmpty(Long activityId, Long skuId, Long shopId) {
        put(getStockKey(activityId, skuId, shopId), "0");
    }

    @Override
    public void removeStockEmptyFlag(Long activityId, Long skuId, Long shopId) {
        remove(getStockKey(activityId, skuId, shopId));
    }

    @Override
    public void setActivityOrderItem(Long activityId, Long skuId, SkillOrderCacheReqDto tradeItemReqDto) {
        put(getOrderItemKey(activityId, skuId), tradeItemReqDto);
    }

    @Override
    public SkillOrderCacheReqDto getActivityOrderItem(Long activityId, Long skuId) {
        return get(getOrderItemKey(activityId, skuId));
    }

    @Override
    public BigDecimal getActivityPrice(Long activityId, Long skuId, Long shopId) {
        return get(getActivityPriceKey(activityId, skuId, shopId));

    }

    @Override
    public void setActivityPrice(Long activityId, Long skuId, Long shopId, BigDecimal price) {
        put(getActivityPriceKey(activityId, skuId, shopId), price);
    }




    @Override
    public boolean isValid(Long activityId) {
        // A missing flag means valid, so an activity is invalid only for 60 minutes after
        // invalid() and then reads as valid again.
        Boolean valid = get(activityId);
        return valid == null ? true : valid;
    }

    @Override
    public void invalid(Long activityId) {
        // Keyed by the Long itself rather than a string, so it cannot collide with the
        // string-keyed entries.
        localCache.put(activityId, new Boolean(false));
    }

    @Override
    public ItemRespDto getItemRespDto(Long itemId, Long skuId) {
        String cacheKey = getItemRespDtoKey(itemId, skuId);
        ItemRespDto itemRespDto = get(cacheKey);
        // A null from the item API is not cached, so lookups for a missing item reach the remote
        // API every time; unlike the getters below, concurrent misses are not serialized.
        if (itemRespDto == null) {
            itemRespDto = itemQueryApi.queryItemAndSku(itemId, skuId).getData();
            if (null != itemRespDto) {
                put(cacheKey, itemRespDto);
            }
        }
        return itemRespDto;
    }

    /**
     * For example, item 5 with sku 9 gives "5_9".
     */
    private String getItemRespDtoKey(Long itemId, Long skuId) {
        return itemId + "_" + skuId;
    }

    @Override
    public void setItemRespDto(Long itemId, Long skuId, ItemRespDto item) {
        localCache.put(getItemRespDtoKey(itemId, skuId), item);
    }





    @Override
    public void addItem(String cacheKey, ItemDetailInfoRespDto itemDetailInfoRespDto) {
        localCache.put(cacheKey, itemDetailInfoRespDto);
    }

    @Override
    public ItemDetailInfoRespDto getItem(String cacheKey) {
        return get(cacheKey);
    }

    @Override
    public ShopDto getShopInfo(Long shopId){
        // For example, shop 42 gives "shop_detail_local_cache42"; concatenation has no separator.
        String cacheKey = "shop_detail_local_cache" + shopId;
        ShopDto shopDto = null;
        shopDto = get(cacheKey);
        if(null == shopDto){
            // Double-checked: the interned key string is a per-shop lock, so threads missing the
            // same shop wait and then re-read the cache, while different shops do not block each
            // other.
            synchronized (cacheKey.intern()){
                shopDto = get(cacheKey);
                if(null == shopDto){
                    shopDto = shopQueryApi.queryById(shopId).getData();
                    // Both a null DTO and a DTO without an id are treated as a missing shop and
                    // are never cached.
                    if(null == shopDto || null == shopDto.getId()){
                        BizExceptionHelper.throwBizException(TradeModuleExcpCode.SHOP_NOT_EXIST);
                    }
                    put(cacheKey, shopDto);
                }
            }
        }
        return shopDto;
    }

    @Override
    public ItemDetailRespDto getItemDetailInfo(Long itemId){
        // This key has no shop suffix, so it never shares entries with getItemDetailInfos, whose
        // keys end in "_" + shopId.
        String cacheKey = "item_local_cache" + itemId;
        ItemDetailRespDto data = null;
        data = get(cacheKey);
        if(null == data){
            synchronized (cacheKey.intern()){
                data = get(cacheKey);
                if(null == data){
                    data = itemQueryApi.queryItemDetail(itemId, "attributes,sku,medias", null).getData();
                    if(data == null){
                        BizExceptionHelper.throwBizException(TradeModuleExcpCode.ITEM_NOT_EXIST);
                    }
                    put(cacheKey, data);
                }
            }
        }
        return data;
    }

    @Override
    public List<ItemDetailRespDto> getItemDetailInfos(List<Long> itemIds, Long shopId){
        List<ItemDetailRespDto> itemDetailRespDtos = Lists.newArrayList();
        List<Long> cacheNonExists = Lists.newArrayList();
        ItemDetailRespDto data = null;
        // Hits are appended in input order, and misses are appended afterwards, so the result
        // order can differ from itemIds.
        for (Long itemId : itemIds) {
            String cacheKey = "item_local_cache" + itemId + "_" + shopId;
            data = get(cacheKey);
            if(null == data){
                cacheNonExists.add(itemId);
                continue;
            }
            itemDetailRespDtos.add(data);
        }
        //商品没缓存
        if(CollectionUtils.isNotEmpty(cacheNonExists)) {
            // The batch request carries every id in itemIds, not only the missing ones; only the
            // missing ids are cached and appended below.
            ItemDetailReqDto itemDetailReqDto = new ItemDetailReqDto();
            itemDetailReqDto.setItemIds(itemIds);
            itemDetailReqDto.setFields(Arrays.asList("attributes", "sku", "medias"));
            itemDetailReqDto.setShopId(shopId);
            List<ItemDetailRespDto> itemDetailRespDtoList = RestResponseHelper.extractData(itemQueryApi.listItemDetail(itemDetailReqDto));
            // Keyed by item id; if the API returns duplicates, the first one wins.
            Map<Long, ItemDetailRespDto> detailRespDtoMap = itemDetailRespDtoList.stream().collect(Collectors.toMap(e -> e.getItem().getId(), e -> e, (e1, e2) -> e1));
            for (Long itemId : cacheNonExists) {
                String cacheKey = "item_local_cache" + itemId + "_" + shopId;
                // Any missing id in the response ends the loop via ITEM_NOT_EXIST, and ids before
                // it in the loop have already been cached.
                if (detailRespDtoMap.get(itemId) == null) {
                    BizExceptionHelper.throwBizException(TradeModuleExcpCode.ITEM_NOT_EXIST);
                }
                put(cacheKey, detailRespDtoMap.get(itemId));
                itemDetailRespDtos.add(detailRespDtoMap.get(itemId));
            }
        }
        return itemDetailRespDtos;
    }

    @Override
    public void invalidItem(Long itemId, Long skuId) {
        // Stores false under "invalid" + itemId + "_" + skuId, for example "invalid5_9".
        localCache.put(getInvalidItemKey(itemId, skuId), false);
    }

    private String getInvalidItemKey(Long itemId, Long skuId) {
        return "invalid" + itemId + "_" + skuId;
    }

    @Override
    public boolean isValidItem(Long itemId, Long skuId) {
        // Absent means valid, so an item flagged by invalidItem reads as valid again once the
        // entry expires.
        Boolean valid = (Boolean)localCache.getIfPresent(getInvalidItemKey(itemId, skuId));
        return valid == null ? true : valid;
    }
}
