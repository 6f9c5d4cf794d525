/*
 * Caches data fetched while an order is placed, so item details, shops, shelf records and bundle
 * parts can be read back by id. Each add method writes into one HashMap keyed by item id, shop id,
 * sku id or a shop-and-sku string. Each get returns null when nothing was stored, and a later add
 * with the same key replaces the earlier entry.
 */
package com.brasanor.yundt.module.trade.api.dto;

import com.brasanor.yundt.cube.center.item.api.base.dto.response.BundleItemRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemDetailRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemShelfRespDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopDto;
import com.google.common.collect.Maps;

import io.swagger.annotations.ApiModel;

import java.util.List;
import java.util.Map;

/**
 * <p>
 * 缓存一些接口数据
 * </p>
 */
@ApiModel(value = "OrderExchangeDealDto", description = "下单过程转换的dto对象，用来传输数据")
public class OrderExchangeDealDto {

    private Map<Long, ItemDetailRespDto> itemDetailMap = Maps.newHashMap();
    private Map<Long, ShopDto> shopMap = Maps.newHashMap();
    private Map<String, ItemShelfRespDto> itemShelfRespDtos = Maps.newHashMap();
    private Map<Long, List<BundleItemRespDto>> skuBundleItemsMap = Maps.newHashMap();


    public void addSkuBundleItems(Long skuId, List<BundleItemRespDto> bundleItemRespDtoList) {
        skuBundleItemsMap.put(skuId, bundleItemRespDtoList);
    }

    public List<BundleItemRespDto> getSkuBundleItems(Long skuId) {
        return skuBundleItemsMap.get(skuId);
    }


    /**
     * Keyed by the nested item's id, so the detail must carry a non-null item.
     */
    public void addItemDetail(ItemDetailRespDto itemDetailRespDto) {
        itemDetailMap.put(itemDetailRespDto.getItem().getId(), itemDetailRespDto);
    }

    public void addItemShelf(ItemShelfRespDto itemShelfRespDto) {
        // A null shelf record is skipped, unlike the other add methods.
        if (itemShelfRespDto == null) {
            return;
        }
        itemShelfRespDtos.put(getShelfKey(itemShelfRespDto.getSkuId(), itemShelfRespDto.getShopId()), itemShelfRespDto);
    }

    public void addShop(ShopDto shopDto) {
        shopMap.put(shopDto.getId(), shopDto);
    }

    public ShopDto getByShopId(Long shopId) {
        return shopMap.get(shopId);
    }

    public ItemDetailRespDto getByItemId(Long itemId) {
        return itemDetailMap.get(itemId);
    }

    String getShelfKey(Long skuId, Long shopId) {
        // Shop id comes first: shop 7 and sku 3 give "7_3_".
        return shopId + "_" + skuId + "_";
    }

    public ItemShelfRespDto getOnSelfInfo(Long skuId, Long shopId) {
        return itemShelfRespDtos.get(getShelfKey(skuId, shopId));
    }

}
