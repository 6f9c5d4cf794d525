/*
 * Carries per-item purchase limits of seckill and exchange activities as a JSON list of
 * ItemPurchaseLimit under the key "PurchaseLimitCondition.items". convertToCondition flattens the
 * activity into that list: one entry per seckill item, or one per SKU of each exchange item. parse
 * builds a lookup keyed by item id and shop id and writes the limits back onto the DTO's activity
 * items, plus the exchange-wide item limit.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.agg.condition.seckill;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ConditionReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.ActivityType;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ConditionRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.common.BaseActivityDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.request.exchange.ExchangeActivityDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.request.seckill.SeckillActivityDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.seckill.model.ItemPurchaseLimit;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.agg.condition.AbstractBaseTemplate;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;

public class PurchaseLimitCondition extends AbstractBaseTemplate {

    @Override
    public long getConditionTemplateId() {
        return 1196944771412880289L;
    }

    @Override
    public long getRuleId() {
        return 0;
    }

    @Override
    public boolean support(ActivityType type) {
        return ActivityType.SECKILL_ACTIVITY.equals(type) || ActivityType.EXCHANGE_ACTIVITY.equals(type);
    }

    @Override
    public <T extends BaseActivityDto> ConditionReqDto convertToCondition(T t) {

        ConditionReqDto condition = this.getConditionReqDto();

        List<ItemPurchaseLimit> itemPurchaseLimits = Lists.newArrayList();
        // Seckill entries use limit level 0 and take the single-purchase limit straight from each
        // activity item, with no SKU id set.
        if(t instanceof SeckillActivityDto) {
            SeckillActivityDto seckillActivityDto = (SeckillActivityDto) t;
            seckillActivityDto.getActivityItems().forEach(itemDto -> {
                ItemPurchaseLimit itemPurchaseLimit = new ItemPurchaseLimit();
                itemPurchaseLimit.setItemId(itemDto.getItemId());
                itemPurchaseLimit.setShopId(itemDto.getShopId());
                itemPurchaseLimit.setLimitLevel(0);
                itemPurchaseLimit.setLimitQuantitySingle(itemDto.getPurchaseQuantityLimitSingle());
                itemPurchaseLimits.add(itemPurchaseLimit);
            });
        }else if(t instanceof  ExchangeActivityDto){
            // Exchange entries use limit level 1 and are built per SKU across every tier and
            // exchange item, so an item with three SKUs yields three entries. The SKU's exchange
            // number, narrowed with intValue, becomes the single-purchase limit, and the
            // activity-wide item limit is repeated on each entry.
            ExchangeActivityDto exchangeActivityDto = (ExchangeActivityDto) t;
            exchangeActivityDto.getPromotionContents().forEach(content -> {
                content.getExchangeItems().forEach(itemDto -> {
                    itemDto.getExcSkuDtos().forEach(excSkuDto -> {
                        ItemPurchaseLimit itemPurchaseLimit = new ItemPurchaseLimit();
                        itemPurchaseLimit.setItemId(itemDto.getItemId());
                        itemPurchaseLimit.setShopId(itemDto.getShopId());
                        itemPurchaseLimit.setLimitLevel(1);
                        itemPurchaseLimit.setLimitQuantitySingle(excSkuDto.getExchangeNum().intValue());
                        itemPurchaseLimit.setItemLimit(exchangeActivityDto.getItemLimit());
                        itemPurchaseLimit.setSkuId(excSkuDto.getSkuId());
                        itemPurchaseLimit.setItemLimit(exchangeActivityDto.getItemLimit());
                        itemPurchaseLimits.add(itemPurchaseLimit);
                    });
                });
            });
        }

        Map<String, Object> conditionParam = Maps.newHashMap();
        conditionParam.put("PurchaseLimitCondition.items", itemPurchaseLimits);
        condition.setConditionParams(JSON.toJSONString(conditionParam));
        return condition;
    }

    /**
     * Returns early, leaving the DTO untouched, when the stored list is missing or empty; each
     * stored entry needs a non-null item id, since the key calls toString on it.
     */
    @Override
    protected <T extends BaseActivityDto> void parse(ConditionRespDto conditionRespDto, T t) {
        JSONObject jsonObject = JSON.parseObject(conditionRespDto.getConditionParams());
        List<ItemPurchaseLimit> itemPurchaseLimits = JSONArray.parseArray(jsonObject.getString("PurchaseLimitCondition.items"),ItemPurchaseLimit.class);

        if(CollectionUtils.isEmpty(itemPurchaseLimits)){
            return;
        }

        // key: itemId + shopId; on duplicates the first limit wins
        Map<String,Integer> limitMap = itemPurchaseLimits.stream().collect(Collectors.toMap(key -> {
            // The key is the item id's text followed by the shop id, so item 12 in shop 7 gives
            // "127". Exchange entries for several SKUs of one item share a key, so that item gets
            // the limit of its first stored SKU.
            return key.getItemId().toString() + key.getShopId();
        }, ItemPurchaseLimit::getLimitQuantitySingle,(e1, e2)-> e1));

        if(t instanceof SeckillActivityDto) {
            SeckillActivityDto seckillActivityDto = (SeckillActivityDto) t;
            seckillActivityDto.getActivityItems().forEach(itemDto -> {
                // Items with no stored entry get a null limit, which clears any value they held.
                itemDto.setPurchaseQuantityLimitSingle(limitMap.get(itemDto.getItemId().toString() + itemDto.getShopId()));
            });
        }else if(t instanceof  ExchangeActivityDto){
            // The exchange-wide item limit comes from the first entry only; indexing is safe
            // because the list was checked non-empty, and convertToCondition writes the same value
            // on every entry.
            Integer itemLimit = itemPurchaseLimits.get(0).getItemLimit();
            ExchangeActivityDto exchangeActivityDto = (ExchangeActivityDto) t;
            // Limits land on the exchange activity's activity items, matched by the same
            // item-and-shop key, not on the exchange items they were built from.
            exchangeActivityDto.getActivityItems().forEach(itemDto -> {
                itemDto.setPurchaseQuantityLimitSingle(limitMap.get(itemDto.getItemId().toString() + itemDto.getShopId()));
            });
            exchangeActivityDto.setItemLimit(itemLimit);
        }

    }

}
