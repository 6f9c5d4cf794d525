/*
 * Collects price maps, keyed by policy type, and update times for shop and SKU pairs, plus the
 * shop and SKU ids seen. addInfo appends the ids and merges prices under a text key; findSkuPrice,
 * addUpdateTime and findSkuUpdateTime build that key the same way, so changing the rule in one
 * method alone breaks lookups. The id lists stay null until addInfo gets a non-null id.
 */
package com.brasanor.yundt.cube.center.price.biz.vo;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.collection.ListUtil;
import cn.hutool.core.map.MapUtil;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

public class SkuPriceVo {
    /**
     *  key: 店铺Id+skuId
     *  value：政策类型 + 价格
     *  例：1 -> 20.00，10 ->11.22，20->11.03
     */
    private Map<String, Map<Long, BigDecimal>> skuPriceMap = MapUtil.newHashMap();

    /**
     *  key: 店铺Id+skuId
     *  value：更新时间
     */
    private Map<String, Date> skuUpdateTimeMap = MapUtil.newHashMap();
    /**
     * Duplicates are kept, and the getter hands out this same list.
     */
    private List<Long> skuIdList;

    /**
     * Filled by addInfo with repeats; the getter removes them.
     */
    private List<Long> shopIdList;
    /**
     *  查询sku价格
     **/
    public Map<String, Map<Long, BigDecimal>> getSkuPriceMap() {
        return this.skuPriceMap;
    }
    public void setSkuPriceMap(Map<String, Map<Long, BigDecimal>> skuPriceMap){
        this.skuPriceMap = skuPriceMap;
    }
    /**
     *  获取skuId集合
     **/
    public List<Long> getSkuIdList() {
        return this.skuIdList;
    }
    public void setSkuIdList(List<Long> skuIdList){
        this.skuIdList = skuIdList;
    }

    /**
     *  获取去重后的店铺Id集合
     **/
    public List<Long> getShopIdList() {
        // Null or empty is returned as it stands; otherwise a new list keeps each first occurrence
        // in order, e.g. [3, 5, 3] gives [3, 5], and changes to it do not reach the field.
        return CollUtil.isEmpty(shopIdList) ? shopIdList : shopIdList.stream().distinct().collect(Collectors.toList());
    }
    public void setShopIdList(List<Long> shopIdList){
        this.shopIdList = shopIdList;
    }

    /**
     *  增加数据
     **/
    public void addInfo(Long shopId, Long skuId, Map<Long, BigDecimal> skuMap) {
        if (Objects.nonNull(shopId)) {
            if (Objects.isNull(shopIdList)) {
                setShopIdList(ListUtil.toList());
            }
            // Appends to the field itself, because getShopIdList returns a new list once it is
            // non-empty and an add there would be lost.
            shopIdList.add(shopId);
        }
        if (Objects.nonNull(skuId)) {
            if (Objects.isNull(skuIdList)) {
                setSkuIdList(ListUtil.toList());
            }
            getSkuIdList().add(skuId);
        }
        // Key is shopId and skuId joined as text with ":" between them: shopId 12, skuId 345 gives
        // "12:345"; a null shopId gives "345", a null skuId "null". The find and update-time
        // methods build the same key.
        String key = String.valueOf(skuId);
        if (Objects.nonNull(shopId)) {
            key = shopId + ":" + key;
        }
        // An existing key merges the new entries into the stored map, replacing prices of the same
        // policy type: {1 -> 20.00} then {10 -> 11.22} gives both. The first map passed is stored
        // itself and changed by later merges, so it must accept puts.
        if (skuPriceMap.containsKey(key)) {
            skuPriceMap.get(key).putAll(skuMap);
        } else {
            skuPriceMap.put(key, skuMap);
        }
    }

    public Map<Long, BigDecimal> findSkuPrice(Long shopId, Long skuId) {
        String key = String.valueOf(skuId);
        if (Objects.nonNull(shopId)) {
            key = shopId + ":" + key;
        }
        // An absent key gives an empty map rather than null; a null shopId finds only entries
        // added with a null shopId.
        return skuPriceMap.getOrDefault(key, MapUtil.empty());
    }

    public void addUpdateTime(Long shopId, Long skuId, Date updateTime) {
        String key = String.valueOf(skuId);
        if (Objects.nonNull(shopId)) {
            key = shopId + ":" + key;
        }
        // A later time for the same key replaces the earlier one.
        skuUpdateTimeMap.put(key, updateTime);
    }

    public Date findSkuUpdateTime(Long shopId, Long skuId) {
        String key = String.valueOf(skuId);
        if (Objects.nonNull(shopId)) {
            key = shopId + ":" + key;
        }
        // Null when no time was recorded for the key.
        return skuUpdateTimeMap.get(key);
    }
}
