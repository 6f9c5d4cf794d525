/*
 * Maps a promotion activity's list of eligible items to and from the JSON condition parameters
 * stored for a condition template. It handles three activity types. convertToCondition flattens
 * the DTO's items and select type into a map keyed with the "ItemFullDecCondition." prefix and
 * serialises it. parse reads those same keys back. Through getPromotionActivityItems, parse then
 * refills each stored item with current code, name, shop name, price and stock from item, shop and
 * price lookups. The keys written and read must stay identical for the round trip to work.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.agg.condition.fullreduction;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.icommerce.utils.BeanCopierUtils;
import com.brasanor.util.SpringBeanUtil;
import com.brasanor.yundt.cube.center.item.api.base.constants.ItemTypeEnum;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemRespDto;
import com.brasanor.yundt.cube.center.shop.api.dto.response.ShopBaseDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ConditionReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.ActivityType;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ConditionRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.common.BaseActivityDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.request.PromotionActivityItemDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.request.fullreduction.FullReductionActivityDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.request.returngift.ReturnGiftActivityDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.fullreduction.model.FullDecActItem;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.agg.IItem;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.agg.condition.AbstractBaseTemplate;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FullDecItemsCondition extends AbstractBaseTemplate {

    private static Logger logger = LoggerFactory.getLogger(FullDecItemsCondition.class);

    @Override
    public long getConditionTemplateId() {
        return 1196944771412880283L;
    }

    @Override
    public long getRuleId() {
        return 0;
    }

    @Override
    public boolean support(ActivityType type) {
        // The gift and returning types are accepted here as well as full reduction, so every
        // method below must branch on activity type before casting.
        return ActivityType.FULL_REDUCTION_ACTIVITY.equals(type) || ActivityType.FULL_RETURNING_ACTIVITY.equals(type) || ActivityType.FULL_PRESENT_ACTIVITY.equals(type);
    }

    @Override
    public <T extends BaseActivityDto> ConditionReqDto convertToCondition(T t) {
        ConditionReqDto condition = getConditionReqDto();
        Map<String, Object> conditionParam = Maps.newHashMap();

        List<PromotionActivityItemDto> promotionActivityItemDtos;
        // Both the present and returning types carry a ReturnGiftActivityDto, and any other type
        // falls through to FullReductionActivityDto; support() keeps these casts in step with the
        // types accepted.
        if (ActivityType.FULL_PRESENT_ACTIVITY.equals(t.getActivityType()) || ActivityType.FULL_RETURNING_ACTIVITY.equals(t.getActivityType())) {
            ReturnGiftActivityDto returnGiftActivityDto = (ReturnGiftActivityDto) t;
            promotionActivityItemDtos = returnGiftActivityDto.getActivityItems();
            conditionParam.put("ItemFullDecCondition.type", returnGiftActivityDto.getSelectType());

        } else {
            FullReductionActivityDto fullReductionActivityDto = (FullReductionActivityDto) t;
            promotionActivityItemDtos = fullReductionActivityDto.getActivityItems();
            conditionParam.put("ItemFullDecCondition.type", fullReductionActivityDto.getSelectType());

        }
        // The item list must be non-null, since stream() is called on it directly. Only id, code,
        // name, sell price and shop id are kept per item; all other DTO fields are dropped from
        // the stored condition.
        List<FullDecActItem> fullDecActItems = promotionActivityItemDtos.stream().map(itemDto -> {
            FullDecActItem fullDecActItem = new FullDecActItem();
            fullDecActItem.setItemId(itemDto.getItemId());
            fullDecActItem.setItemCode(itemDto.getItemCode());
            fullDecActItem.setItemName(itemDto.getItemName());
            fullDecActItem.setPrice(itemDto.getSellPrice());
            fullDecActItem.setShopId(itemDto.getShopId());
            return fullDecActItem;
        }).collect(Collectors.toList());
        conditionParam.put("ItemFullDecCondition.items", fullDecActItems);
        // sellerIds is always written as an empty list; parse never reads it back.
        conditionParam.put("ItemFullDecCondition.sellerIds", Lists.newArrayList());
        logger.info("满减满折活动适用商品条件参数={}", JSON.toJSONString(conditionParam));
        condition.setConditionParams(JSON.toJSONString(conditionParam));
        return condition;
    }

    /**
     * Reverses convertToCondition, and the same cast rule applies: the returning and present types
     * get a ReturnGiftActivityDto, others a FullReductionActivityDto.
     */
    @Override
    protected <T extends BaseActivityDto> void parse(ConditionRespDto conditionRespDto, T t) {
        JSONObject jsonObject = JSON.parseObject(conditionRespDto.getConditionParams());
        Integer selectType = jsonObject.getInteger("ItemFullDecCondition.type");
        List<FullDecActItem> fullDecActItems = JSON.parseArray(jsonObject.getString("ItemFullDecCondition.items"), FullDecActItem.class);
        // Items are re-enriched at read time, so names, prices and stock reflect current data, not
        // the values saved with the condition.
        List<PromotionActivityItemDto> activityItems = getPromotionActivityItems(fullDecActItems);

        if (ActivityType.FULL_RETURNING_ACTIVITY.equals(t.getActivityType()) || ActivityType.FULL_PRESENT_ACTIVITY.equals(t.getActivityType())) {

            ReturnGiftActivityDto returnGiftActivityDto = (ReturnGiftActivityDto) t;
            returnGiftActivityDto.setSelectType(selectType);
            returnGiftActivityDto.setActivityItems(activityItems);

        } else {

            FullReductionActivityDto fullReductionActivityDto = (FullReductionActivityDto) t;
            fullReductionActivityDto.setSelectType(selectType);
            fullReductionActivityDto.setActivityItems(activityItems);
        }

    }

    /**
     * Returns an immutable empty list for a null or empty input, so callers must not add to the
     * result in that case.
     */
    private List<PromotionActivityItemDto> getPromotionActivityItems(List<FullDecActItem> fullDecActItems) {
        if (CollectionUtils.isNotEmpty(fullDecActItems)) {
            List<PromotionActivityItemDto> activityItems = BeanCopierUtils.copyList(fullDecActItems, PromotionActivityItemDto.class);
            List<Long> itemIds = Lists.newArrayList();
            // Item ids go into a list, which may hold duplicates, while shop ids are de-duplicated
            // in a set; each set is resolved with one batch query.
            Set<Long> shopIds = Sets.newHashSet();
            for (PromotionActivityItemDto itemDto : activityItems) {
                itemIds.add(itemDto.getItemId());
                shopIds.add(itemDto.getShopId());
            }
            Map<Long, ItemRespDto> itemMap = queryItemByIds(itemIds);
            Map<Long, ShopBaseDto> shopMap = queryShopByIds(shopIds);
            for (PromotionActivityItemDto itemDto : activityItems) {
                // An item missing from the item lookup keeps only its copied fields: code and name
                // from storage, and no shop name, fresh price or stock.
                if (!itemMap.containsKey(itemDto.getItemId())) {
                    continue;
                }
                ItemRespDto itemRespDto = itemMap.get(itemDto.getItemId());
                itemDto.setItemCode(itemRespDto.getCode());
                itemDto.setItemName(itemRespDto.getName());
                // The shop name is filled only when the shop lookup found that shop; otherwise it
                // stays as copied.
                if (shopMap.containsKey(itemDto.getShopId())) {
                    itemDto.setShopName(shopMap.get(itemDto.getShopId()).getName());
                }
                // The IItem bean is looked up from the Spring context on each pass, and each item
                // costs its own price query and stock query.
                IItem itemService = SpringBeanUtil.getBean(IItem.class);
                BigDecimal price = itemService.queryItemPrice(itemDto.getShopId(), itemDto.getItemId(), null);
                itemDto.setSellPrice(price);
                Long storage;
                // Bundle items get stock from queryBundleItemStock; every other type uses the
                // item's virtual storage for its shop.
                if (ItemTypeEnum.BUNDLE.getType().equals(itemRespDto.getType())) {
                    storage = queryBundleItemStock(itemDto.getItemId(), itemDto.getShopId());
                } else {
                    storage = itemService.queryItemVirStorage(itemDto.getShopId(), itemDto.getItemId());
                }
                itemDto.setTotalStock(storage);
                itemDto.setSellPrice(price);
            }
            return activityItems;
        }

        return Collections.EMPTY_LIST;

    }

}
