/*
 * Stores and restores the SKU list of time-discount and exchange activities. convertToCondition
 * flattens each item's SKUs into TimeDisActItem rows and saves them as JSON under
 * "ItemTimeLimitCondition.items". Each row holds prices, discount, SKU name, item code and shop,
 * plus the promotion method for time-discount activities only. parse loads the activity's item
 * rows through the activity item query API and runs batch item, shop, SKU, price and stock lookups
 * from the base template. It then groups the rows by shop and item and rebuilds the item and SKU
 * DTOs, matching each stored JSON row by SKU id to get its discount and promotion method.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.agg.condition.timediscount;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.utils.bean.ObjectHelper;
import com.brasanor.util.SpringBeanUtil;
import com.brasanor.yundt.cube.center.item.api.base.constants.ItemTypeEnum;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ShelfReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSkuRespDto;
import com.brasanor.yundt.cube.center.shop.api.dto.response.ShopBaseDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ActivityItemQueryReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ConditionReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response.ActivityItemRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.ActivityType;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.service.query.IActivityItemQueryApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ConditionRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.common.BaseActivityDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.request.PromotionActivityItemDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.request.PromotionActivitySkuDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.request.exchange.ExchangeActivityDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.request.timediscount.TimeDiscountActivityDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.timediscount.model.TimeDisActItem;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.agg.condition.AbstractBaseTemplate;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 条件
 */
public class TimeDiscountItemsCondition extends AbstractBaseTemplate {

    private static Logger logger = LoggerFactory.getLogger(TimeDiscountItemsCondition.class);

    @Override
    public long getConditionTemplateId() {
        return 1196944771412880281L;
    }

    @Override
    public long getRuleId() {
        return 0;
    }

    @Override
    public boolean support(ActivityType activityType) {
        // One condition serves two activity types, so both methods branch on the runtime DTO class
        // instead of casting unconditionally.
        return ActivityType.TIME_DISCOUNT_ACTIVITY.equals(activityType) || ActivityType.EXCHANGE_ACTIVITY.equals(activityType);
    }

    @Override
    public <T extends BaseActivityDto> ConditionReqDto convertToCondition(T activity) {
        ConditionReqDto conditionReqDto = this.getConditionReqDto();
        Map<String, Object> condition = Maps.newHashMap();
        //活动商品
        List<TimeDisActItem> items = Lists.newArrayList();
        List<PromotionActivityItemDto> itemDtos = Lists.newArrayList();
        // This stays null for exchange activities, so their stored rows carry no promotion method.
        Integer promotionMethod = null;
        // An activity of any other type leaves itemDtos as the empty list, which produces a
        // condition whose item list is empty.
        if (activity instanceof TimeDiscountActivityDto) {
            TimeDiscountActivityDto activityDto = (TimeDiscountActivityDto) activity;
            itemDtos = activityDto.getActivityItems();
            promotionMethod = activityDto.getPromotionMethod();
        } else if (activity instanceof ExchangeActivityDto) {
            ExchangeActivityDto activityDto = (ExchangeActivityDto) activity;
            itemDtos = activityDto.getActivityItems();
        }

        // The lambda below needs an effectively final copy, because promotionMethod is reassigned
        // above.
        Integer finalPromotionMethod = promotionMethod;
        itemDtos.forEach(itemDto -> {
            itemDto.getSkus().forEach(skuDto -> {
                TimeDisActItem item = new TimeDisActItem();
                // The sell price is the SKU's regular price and the promotion price is its
                // activity price. The item code and shop id come from the parent item.
                item.setItemId(skuDto.getItemId());
                item.setSkuId(skuDto.getSkuId());
                item.setPrice(skuDto.getSellPrice());
                item.setActivityPrice(skuDto.getPromotionPrice());
                item.setSkuName(skuDto.getSkuName());
                item.setItemCode(itemDto.getItemCode());
                item.setPromotionMethod(finalPromotionMethod);
                item.setDiscount(skuDto.getDiscount());
                item.setShopId(itemDto.getShopId());
                items.add(item);
            });
        });
        // The key differs from the class name, but parse reads back the same key, so the two must
        // change together.
        condition.put("ItemTimeLimitCondition.items", items);
        conditionReqDto.setConditionParams(JSON.toJSONString(condition));
        return conditionReqDto;
    }


    @Override
    protected <T extends BaseActivityDto> void parse(ConditionRespDto condition, T activity) {
        Long activityId = activity.getId();
        // The query API is fetched from the Spring context by bean name on every call, so a bean
        // named activityItemQueryApiImpl must be registered.
        IActivityItemQueryApi activityItemQueryApi = SpringBeanUtil.getBean("activityItemQueryApiImpl", IActivityItemQueryApi.class);
        JSONObject jsonObject = JSON.parseObject(condition.getConditionParams());
        // These are the rows saved by convertToCondition. Discount and promotion method are taken
        // from here, not from the queried rows.
        List<TimeDisActItem> conditionItems = JSONArray.parseArray(jsonObject.getString("ItemTimeLimitCondition.items"), TimeDisActItem.class);
        //查询活动明细
        ActivityItemQueryReqDto activityItemQueryReqDto = new ActivityItemQueryReqDto();
        activityItemQueryReqDto.setActivityId(activityId);
        List<ActivityItemRespDto> items = activityItemQueryApi.queryAll(activityItemQueryReqDto).getData();
        // Rows are grouped by shop and item: shop 7 and item 42 give the key "7_42", so an item
        // offered by two shops becomes two output items. groupingBy builds a HashMap, so output
        // order follows that map rather than the query order.
        Map<String, List<ActivityItemRespDto>> group = items.stream().collect(Collectors.groupingBy(activitItem -> activitItem.getShopId() + "_" + activitItem.getItemId()));

        Integer promotionMethod = null;
        List<Long> itemIds = Lists.newArrayList();
        Set<Long> shopIds = Sets.newHashSet();
        List<Long> skuIds = Lists.newArrayList();
        List<ShelfReqDto> shelfReqDtos = Lists.newArrayList();
        // One pass collects the ids for the batch lookups. shopIds is a set so repeated shops
        // collapse, while the item and SKU id lists may hold repeats. Each ShelfReqDto pairs a SKU
        // with its shop for the price and stock lookups.
        items.forEach(activityItem -> {
            itemIds.add(activityItem.getItemId());
            skuIds.add(activityItem.getSkuId());
            shopIds.add(activityItem.getShopId());

            ShelfReqDto shelfReqDto = new ShelfReqDto();
            shelfReqDto.setSkuId(activityItem.getSkuId());
            shelfReqDto.setShopId(activityItem.getShopId());
            shelfReqDtos.add(shelfReqDto);
        });
        //查询商品信息
        Map<Long, ItemRespDto> itemMap = queryItemByIds(itemIds);
        // Price and stock are read below with a string key built from the shop id and SKU id.
        Map<Long, ShopBaseDto> shopMap = queryShopByIds(shopIds);
        Map<Long, ItemSkuRespDto> skuMap = queryItemSku(skuIds);
        Map<String, BigDecimal> priceMap = queryItemPrice(shelfReqDtos);
        Map<String, Long> stockMap = queryItemStock(shelfReqDtos);

        List<PromotionActivityItemDto> activityItems = Lists.newArrayList();
        for (List<ActivityItemRespDto> itemDtos : group.values()) {
            // Every row in a group shares the same shop and item, so the first row supplies both.
            Long itemId = itemDtos.get(0).getItemId();
            Long shopId = itemDtos.get(0).getShopId();

            // Items missing from the item lookup are dropped together with all their SKUs.
            if (!itemMap.containsKey(itemId)) {
                continue;
            }
            ItemRespDto itemRespDto = itemMap.get(itemId);
            PromotionActivityItemDto activityItemDto = new PromotionActivityItemDto();
            activityItemDto.setItemId(itemId);
            activityItemDto.setItemCode(itemRespDto.getCode());
            activityItemDto.setItemName(itemRespDto.getName());
            activityItemDto.setShopId(shopId);
            // The shop name stays unset when the shop lookup has no entry for this shop.
            if (shopMap.containsKey(shopId)) {
                activityItemDto.setShopName(shopMap.get(shopId).getName());
            }
            activityItems.add(activityItemDto);

            Long totalStock = 0L;
            List<PromotionActivitySkuDto> activitySkuDtos = Lists.newArrayList();
            BigDecimal minPrice = null;
            for (ActivityItemRespDto skuDto : itemDtos) {
                Long skuId = skuDto.getSkuId();

                // The match uses SKU id alone. When no stored row has that id, a fresh
                // TimeDisActItem is used, so the discount and promotion method come out null.
                TimeDisActItem timeDisActItem = getTimeDisActItem(skuDto.getSkuId(), conditionItems);

                PromotionActivitySkuDto activitySkuDto = new PromotionActivitySkuDto();
                activitySkuDto.setSkuId(skuDto.getSkuId());
                activitySkuDto.setDiscount(timeDisActItem.getDiscount());
                activitySkuDto.setItemId(skuDto.getItemId());
                // The promotion price comes from the queried activity row, not from the stored
                // JSON.
                activitySkuDto.setPromotionPrice(skuDto.getActivityPrice());

                if (skuMap.containsKey(skuId)) {
                    ItemSkuRespDto skuRespDto = skuMap.get(skuId);
                    // The SKU attribute JSON is read as a map and its values are joined with
                    // single spaces, so the values red and L give "red L". A blank attribute
                    // leaves the SKU name unset.
                    if (StringUtils.isNotBlank(skuRespDto.getAttr())) {
                        Map<String, Object> skuAttrMap = ObjectHelper.Json2Bean(skuRespDto.getAttr(), Map.class);
                        String skuName = StringUtils.join(skuAttrMap.values(), " ");
                        activitySkuDto.setSkuName(skuName);
                    }
                }
                // The key is the shop id followed directly by the SKU id digits, so shop 12 and
                // SKU 345 give "12345".
                String shopSkuKey = skuDto.getShopId() + skuDto.getSkuId().toString();
                BigDecimal price = priceMap.get(shopSkuKey);
                // This keeps the lowest non-null price seen, where compareTo returning -1 means
                // lower. For prices 9.90 then 8.50 the item's sell price ends as 8.50. If no SKU
                // has a price, it stays null.
                if (null != price && (null == minPrice || price.compareTo(minPrice) == -1)) {
                    minPrice = price;
                }
                Long stock = 0L;
                // Bundle items get their stock from a per-SKU bundle query. Other items read the
                // batch stock map, and a missing entry counts as 0.
                if (ItemTypeEnum.BUNDLE.getType().equals(itemRespDto.getType())) {
                    stock = queryBundleItemStock(itemId, skuId, shopId);
                } else {
                    stock = stockMap.get(shopId + skuId.toString());
                    if (null == stock) {
                        stock = 0L;
                    }
                }
                activitySkuDto.setStock(stock);
                activitySkuDto.setSellPrice(price);
                // The item's total stock is the sum over its SKUs, so stocks of 5 and 3 give 8.
                totalStock += stock;
                activitySkuDtos.add(activitySkuDto);

                // This is overwritten for every SKU of every item, so the value kept is the one
                // from the last SKU processed.
                promotionMethod = timeDisActItem.getPromotionMethod();
            }

            activityItemDto.setSkus(activitySkuDtos);
            activityItemDto.setTotalStock(totalStock);
            activityItemDto.setSellPrice(minPrice);
        }
        // Only time-discount activities receive the promotion method. Both types get the rebuilt
        // item list, which replaces the previous one.
        if (activity instanceof TimeDiscountActivityDto) {
            TimeDiscountActivityDto timeDiscountActivityDto = (TimeDiscountActivityDto) activity;
            timeDiscountActivityDto.setPromotionMethod(promotionMethod);
            timeDiscountActivityDto.setActivityItems(activityItems);
        } else if (activity instanceof ExchangeActivityDto){
            ExchangeActivityDto exchangeActivityDto = (ExchangeActivityDto) activity;
            exchangeActivityDto.setActivityItems(activityItems);
        }
    }

    /**
     * A linear search returns the first stored row whose SKU id equals skuId, or a new empty row
     * when none matches.
     */
    private TimeDisActItem getTimeDisActItem(Long skuId, List<TimeDisActItem> conditionItems) {
        return conditionItems.stream().filter(timeDisActItem -> timeDisActItem.getSkuId().equals(skuId))
                .findFirst().orElseGet(() -> new TimeDisActItem());
    }
}
