/*
 * Builds a coupon template's exchange item list from a stored condition whose params hold a flat
 * array of sku-level entries, each carrying item, shop and sku ids. Entries are copied into sku
 * DTOs, grouped into one item per item and shop pair, and enriched from batch lookups of items,
 * shops, skus, prices and stock that run once before the grouping loop. Only coupon template
 * details are handled; other activity types are left untouched, and the reverse conversion yields
 * null.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.agg.condition.exchangecoupon;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.cube.utils.bean.ObjectHelper;
import com.brasanor.yundt.cube.center.item.api.base.constants.ItemTypeEnum;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ShelfReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSkuRespDto;
import com.brasanor.yundt.cube.center.shop.api.dto.response.ShopBaseDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.ExchangeItemDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ConditionReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.ActivityType;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ConditionRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.common.BaseActivityDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.request.coupon.CouponItemDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.request.coupon.CouponItemSkuDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.response.CouponTemplateDetailRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.agg.condition.AbstractBaseTemplate;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;

/**
 * @Description: 兑换券商品处理
 */
public class ExchangeItemCondition extends AbstractBaseTemplate {

    @Override
    protected <T extends BaseActivityDto> void parse(ConditionRespDto conditionRespDto, T t) {
        // Any other activity type passes through unchanged instead of failing a cast.
        if(t instanceof CouponTemplateDetailRespDto){
            CouponTemplateDetailRespDto coupon = (CouponTemplateDetailRespDto) t;
            JSONObject jsonObject = JSON.parseObject(conditionRespDto.getConditionParams());
            List<ExchangeItemDto> items = JSON.parseArray(jsonObject.getString("ExchangeItemCondition.items"), ExchangeItemDto.class);
            // An empty or absent array leaves the coupon's exchange items as they were.
            if(CollectionUtils.isNotEmpty(items)){
                List<CouponItemSkuDto> couponItemSkuDtos = Lists.newArrayList();
                List<Long> itemIds = Lists.newArrayList();
                Set<Long> shopIds = Sets.newHashSet();
                List<Long> skuIds = Lists.newArrayList();
                List<ShelfReqDto> shelfReqDtos = Lists.newArrayList();
                items.forEach(exchangeItemDto -> {
                    CouponItemSkuDto couponItemSkuDto = new CouponItemSkuDto();
                    // Grouping below reads item, shop and sku ids from this copy, and the copy
                    // later receives name, price and stock.
                    CubeBeanUtils.copyProperties(couponItemSkuDto, exchangeItemDto);
                    couponItemSkuDtos.add(couponItemSkuDto);
                    shopIds.add(exchangeItemDto.getShopId());
                    itemIds.add(exchangeItemDto.getItemId());
                    skuIds.add(exchangeItemDto.getSkuId());
                    ShelfReqDto shelfReqDto = new ShelfReqDto();
                    shelfReqDto.setShopId(exchangeItemDto.getShopId());
                    shelfReqDto.setSkuId(exchangeItemDto.getSkuId());
                    shelfReqDtos.add(shelfReqDto);
                });
                // The key is the item id's digits followed by the shop id's digits, e.g. item 7 in
                // shop 12 gives "712". Collectors.groupingBy uses a HashMap, so group order need
                // not follow the stored order.
                Map<String, List<CouponItemSkuDto>> group = couponItemSkuDtos.stream().collect(Collectors.groupingBy(sku -> {return sku.getItemId().toString()+sku.getShopId();}));
                List<CouponItemDto> couponItemDtos = Lists.newArrayList();
                Map<Long, ItemRespDto> itemMap = this.queryItemByIds(itemIds);
                Map<Long, ShopBaseDto> shopMap = this.queryShopByIds(shopIds);
                Map<Long, ItemSkuRespDto> skuMap = queryItemSku(skuIds);
                Map<String, BigDecimal> priceMap = queryItemPrice(shelfReqDtos);
                Map<String, Long> stockMap = queryItemStock(shelfReqDtos);
                for(List<CouponItemSkuDto> skus : group.values()){
                    CouponItemDto couponItemDto = new CouponItemDto();
                    // Every member of a group shares these ids, so the first sku supplies them.
                    Long itemId = skus.get(0).getItemId();
                    Long shopId = skus.get(0).getShopId();
                    // Items no longer found are skipped entirely, along with all their skus.
                    if(!itemMap.containsKey(itemId)){
                        continue;
                    }
                    ItemRespDto itemRespDto = itemMap.get(itemId);
                    couponItemDto.setItemCode(itemRespDto.getCode());
                    couponItemDto.setItemName(itemRespDto.getName());
                    if(shopMap.containsKey(shopId)){
                        couponItemDto.setShopName(shopMap.get(shopId).getName());
                    }
                    Long totalStock = 0L;
                    for(CouponItemSkuDto sku : skus){
                        Long skuId = sku.getSkuId();
                        // A sku missing from the lookup or with blank attributes keeps whatever
                        // name the copy gave it.
                        if (skuMap.containsKey(skuId)) {
                            ItemSkuRespDto skuRespDto = skuMap.get(skuId);
                            if (StringUtils.isNotBlank(skuRespDto.getAttr())) {
                                Map<String,Object> skuAttrMap = ObjectHelper.Json2Bean(skuRespDto.getAttr(),Map.class);
                                String skuName = StringUtils.join(skuAttrMap.values(), " ");
                                sku.setSkuName(skuName);
                            }
                        }
                        // Price and stock maps are read with the shop id's digits followed by the
                        // sku id's digits, e.g. shop 12 and sku 345 give "12345"; a missing price
                        // is stored as null.
                        String shopItemKey = shopId + skuId.toString();
                        sku.setSellPrice(priceMap.get(shopItemKey));
                        Long stock;
                        // Bundle items get stock from a separate call, one query per bundle sku,
                        // instead of the batch stock map; other items fall back to 0 when the map
                        // has no entry.
                        if (ItemTypeEnum.BUNDLE.getType().equals(itemRespDto.getType())) {
                            stock = this.queryBundleItemStock(itemId, skuId, shopId);
                        } else {
                            stock = stockMap.get(shopItemKey);
                            if (null == stock) {
                                stock = 0L;
                            }
                        }
                        sku.setStock(stock);
                        // The total counts 0 for skus with no stock entry, so two skus with 3 and
                        // no entry sum to 3.
                        totalStock += stock;
                    }
                    // Each grouped item gets a fresh id from the base template.
                    couponItemDto.setId(this.generateId());
                    couponItemDto.setItemId(itemId);
                    couponItemDto.setShopId(shopId);
                    couponItemDto.setSkus(skus);
                    couponItemDto.setTotalStock(totalStock);
                    couponItemDtos.add(couponItemDto);
                    // The same list is set on each pass, so the coupon ends with every kept item;
                    // if every group is skipped it is never set.
                    coupon.setExchangeItems(couponItemDtos);
                }
            }
        }
    }

    @Override
    public long getConditionTemplateId() {
        return 1196944771412880290L;
    }

    @Override
    public long getRuleId() {
        return 0;
    }

    @Override
    public boolean support(ActivityType type) {
        return ActivityType.COUPON_ACTIVITY.equals(type);
    }

    @Override
    public <T extends BaseActivityDto> ConditionReqDto convertToCondition(T t) {
        // No request is built for this condition, so callers receive null.
        return null;
    }
}
