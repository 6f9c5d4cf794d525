/*
 * Handles exchange activity conditions in both directions. Parsing reads the rule stored under the
 * ExchangeCondition.rule key and copies its limit, contents, threshold type and promotion
 * condition onto the activity. It then enriches every exchange item and sku in two passes: the
 * first walks all contents to collect item, sku and shop ids plus shelf requests, the batch
 * lookups then run once, and the second walks the same structure writing names, prices and stock.
 * Converting writes the activity back under the same key, so a converted condition can be parsed
 * again.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.agg.condition.exchange;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.utils.bean.ObjectHelper;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ShelfReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSkuRespDto;
import com.brasanor.yundt.cube.center.shop.api.dto.response.ShopBaseDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ConditionReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.ActivityType;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ConditionRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.common.BaseActivityDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.request.exchange.ExchangeActivityDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exchange.model.ExcSkuDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exchange.model.ExchangeRule;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.agg.condition.AbstractBaseTemplate;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.StringUtils;

/**
 * @Description: 换购条件处理
 */
public class ExchangeCondition extends AbstractBaseTemplate {

    @Override
    protected <T extends BaseActivityDto> void parse(ConditionRespDto conditionRespDto, T t) {
        // A non-exchange activity fails this cast with a ClassCastException.
        ExchangeActivityDto exchangeActivityDto = (ExchangeActivityDto) t;
        JSONObject jsonObject = JSON.parseObject(conditionRespDto.getConditionParams());
        ExchangeRule exchangeRule = JSON.parseObject(jsonObject.getString("ExchangeCondition.rule"), ExchangeRule.class);
        exchangeActivityDto.setItemLimit(exchangeRule.getItemLimit());
        exchangeActivityDto.setPromotionContents(exchangeRule.getExcRuleContents());
        exchangeActivityDto.setThresholdType(exchangeRule.getThresholdType());
        exchangeActivityDto.setPromotionCondition(exchangeRule.getPromotionCondition());

        List<Long> itemIds = Lists.newArrayList();
        Set<Long> shopIds = Sets.newHashSet();
        List<Long> skuIds = Lists.newArrayList();
        List<ShelfReqDto> shelfReqDtos = Lists.newArrayList();
        // One shelf request is made per sku, pairing it with its parent item's shop, because price
        // and stock are looked up per shop and sku.
        exchangeRule.getExcRuleContents().forEach(ruleContent -> {
            ruleContent.getExchangeItems().forEach(itemDto -> {
                itemDto.getExcSkuDtos().forEach(excSkuDto -> {
                    itemIds.add(excSkuDto.getItemId());
                    skuIds.add(excSkuDto.getSkuId());
                    shopIds.add(itemDto.getShopId());
                    ShelfReqDto shelfReqDto = new ShelfReqDto();
                    shelfReqDto.setSkuId(excSkuDto.getSkuId());
                    shelfReqDto.setShopId(itemDto.getShopId());
                    shelfReqDtos.add(shelfReqDto);
                });
            });
        });
        // 组装商品信息
        Map<Long, ItemRespDto> itemMap  = this.queryItemByIds(itemIds);
        Map<Long, ShopBaseDto> shopMap = this.queryShopByIds(shopIds);

        Map<Long, ItemSkuRespDto> skuMap = queryItemSku(skuIds);
        Map<String, BigDecimal> priceMap = queryItemPrice(shelfReqDtos);
        Map<String, Long> stockMap = queryItemStock(shelfReqDtos);
        exchangeRule.getExcRuleContents().forEach(ruleContent -> {
            ruleContent.getExchangeItems().forEach(itemDto -> {
                // Names come from the maps by the item's own id and shop; a miss leaves the name
                // null rather than failing.
                ItemRespDto itemRespDto = itemMap.get(itemDto.getItemId());
                ShopBaseDto shopBaseDto = shopMap.get(itemDto.getShopId());
                itemDto.setItemName(itemRespDto == null ? null : itemRespDto.getName());
                itemDto.setShopName(shopBaseDto == null ? null : shopBaseDto.getName());
                // Sum over the item's skus, with a sku missing from the stock map counted as 0;
                // e.g. one sku with stock 5 and one with no entry give 5.
                Long totalStock = 0L;
                for(ExcSkuDto excSkuDto : itemDto.getExcSkuDtos()){
                    // The key is the shop id's digits followed by the sku id's digits, so shop 12
                    // and sku 345 give "12345"; both price and stock are read with this key.
                    String key = itemDto.getShopId()+excSkuDto.getSkuId().toString();
                    Long stock = stockMap.getOrDefault(key, 0L);
                    // Unlike stock, a missing price stays null instead of defaulting to zero.
                    BigDecimal sellPrice = priceMap.getOrDefault(key, null);
                    String skuName = null;
                    ItemSkuRespDto skuRespDto = skuMap.get(excSkuDto.getSkuId());
                    // The sku name is built only when the sku was found and has non-blank
                    // attribute JSON, whose values are joined with spaces, e.g. values red and L
                    // give "red L"; otherwise the name is null.
                    if (skuRespDto != null && StringUtils.isNotBlank(skuRespDto.getAttr()) ) {
                        Map<String,Object> skuAttrMap = ObjectHelper.Json2Bean(skuRespDto.getAttr(),Map.class);
                        skuName = StringUtils.join(skuAttrMap.values(), " ");
                    }
                    excSkuDto.setStock(stock);
                    excSkuDto.setSellPrice(sellPrice);
                    excSkuDto.setSkuName(skuName);
                    totalStock += stock;
                }
                itemDto.setTotalStock(totalStock);
            });
        });
    }

    @Override
    public long getConditionTemplateId() {
        return 1196944771412880296L;
    }

    @Override
    public long getRuleId() {
        return 0;
    }

    @Override
    public boolean support(ActivityType type) {
        return ActivityType.EXCHANGE_ACTIVITY.equals(type);
    }

    @Override
    public <T extends BaseActivityDto> ConditionReqDto convertToCondition(T t) {
        // Only the condition params of the request from getConditionReqDto are filled in here.
        ConditionReqDto conditionReqDto = getConditionReqDto();
        ExchangeActivityDto exchangeActivityDto = (ExchangeActivityDto) t;
        ExchangeRule exchangeRule = new ExchangeRule();
        exchangeRule.setExcRuleContents(exchangeActivityDto.getPromotionContents());
        // Promotion method and condition are always written as 1 whatever the activity holds;
        // parse copies the condition back but never reads the method.
        exchangeRule.setPromotionMethod(1);
        exchangeRule.setPromotionCondition(1);
        exchangeRule.setItemLimit(exchangeActivityDto.getItemLimit());
        exchangeRule.setThresholdType(exchangeActivityDto.getThresholdType());

        Map<String, Object> param = Maps.newHashMap();
        // Same key that parse reads, so the stored format stays symmetric.
        param.put("ExchangeCondition.rule", exchangeRule);
        conditionReqDto.setConditionParams(JSON.toJSONString(param));
        return conditionReqDto;
    }
}
