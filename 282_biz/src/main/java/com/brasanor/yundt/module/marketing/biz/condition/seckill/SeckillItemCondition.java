/*
 * Turns a flash-sale activity DTO into a condition request and reads such a condition back onto
 * the DTO. The condition is a JSON map under "SeckillItemCondition.*" keys, and both methods must
 * use the same key strings. convertToCondition stores the selected items, the blacklist, the brand
 * and directory ids and the promotion settings. parse branches on the stored select type. For ALL
 * or CATEGORY it restores the ids, the promotion value and the blacklist, with item details added.
 * Otherwise it loads the activity's saved items and rebuilds per-SKU item DTOs with shop name,
 * prices and stock.
 */
package com.brasanor.yundt.module.marketing.biz.condition.seckill;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.util.SpringBeanUtil;
import com.brasanor.yundt.cube.center.item.api.base.constants.ItemBusTypeEnum;
import com.brasanor.yundt.cube.center.shop.api.dto.response.ShopBaseDto;
import com.brasanor.yundt.cube.center.shop.api.query.IShopQueryApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.ItemSkuDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ActivityItemQueryReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ConditionReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response.ActivityItemRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.ActivityType;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.service.query.IActivityItemQueryApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ConditionRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.seckill.model.SeckillItem;
import com.brasanor.yundt.module.bitem.api.IBitemService;
import com.brasanor.yundt.module.bitem.api.dto.ItemChangeApplyDetailDto;
import com.brasanor.yundt.module.marketing.api.common.BaseActivityTobDto;
import com.brasanor.yundt.module.marketing.api.dto.BlackItemSkuDto;
import com.brasanor.yundt.module.marketing.api.dto.request.ApplicableActivityItemDto;
import com.brasanor.yundt.module.marketing.api.dto.request.PromotionActivitySkuDto;
import com.brasanor.yundt.module.marketing.api.dto.request.seckill.SeckillActivityDto;
import com.brasanor.yundt.module.marketing.api.enums.SelectTypeEnum;
import com.brasanor.yundt.module.marketing.biz.condition.AbstractBaseTemplate;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * <p>限时抢购</p>
 *
 */
public class SeckillItemCondition extends AbstractBaseTemplate {

    private static Logger logger = LoggerFactory.getLogger(SeckillItemCondition.class);

    @Override
    public long getConditionTemplateId() {
        return 1196944771412880286L;
    }

    @Override
    public long getRuleId() {
        return 0L;
    }

    /**
     * Both the consumer and the to-B flash-sale activity types use this one template.
     */
    @Override
    public boolean support(ActivityType type) {
        return ActivityType.SECKILL_ACTIVITY.equals(type) || ActivityType.SECKILL_TOB_ACTIVITY.equals(type);
    }

    @Override
    public <T extends BaseActivityTobDto> ConditionReqDto convertToCondition(T t) {
        // The cast throws ClassCastException unless the argument is a SeckillActivityDto.
        SeckillActivityDto seckillActivityDto = (SeckillActivityDto) t;
        ConditionReqDto condition = getConditionReqDto();
        Map<String, Object> conditionParam = Maps.newHashMap();
        List<SeckillItem> seckillItems = Lists.newArrayList();
        // Any select type other than ALL or CATEGORY, including a null one, writes one entry per
        // SKU of each item. Neither list is null-checked here, so both must be present.
        if (!SelectTypeEnum.ALL.getCode().equals(seckillActivityDto.getSelectType()) && !SelectTypeEnum.CATEGORY.getCode().equals(seckillActivityDto.getSelectType())) {
        	seckillActivityDto.getActivityItems().forEach(itemDto -> {
                itemDto.getSkus().forEach(skuDto -> {
                    SeckillItem seckillItem = new SeckillItem();
                    seckillItem.setSkuId(skuDto.getSkuId());
                    seckillItem.setItemId(itemDto.getItemId());
                    seckillItem.setActivityStock(skuDto.getActivityStock());
                    seckillItem.setPrice(skuDto.getRetailPrice());
                    seckillItem.setShopId(itemDto.getShopId());
                    // 2: discount-based promotion
                    if (2 == seckillActivityDto.getPromotionMethod().intValue()) {
                        seckillItem.setDiscount(skuDto.getDiscount());
                        // Without a retail price the activity price stays unset, while the
                        // discount is still recorded.
                        if (null != skuDto.getRetailPrice()) {
                            seckillItem.setActivityPrice(skuDto.getRetailPrice().multiply(skuDto.getDiscount()).divide(new BigDecimal(10)));
                        }
                    } else {
                        // Any other method takes the SKU's promotion price unchanged.
                        seckillItem.setActivityPrice(skuDto.getPromotionPrice());
                    }
                    seckillItems.add(seckillItem);
                });

            });
		} else {
			// In ALL or CATEGORY mode the item list is optional. Each item yields one entry with
			// its precomputed sell and activity prices and no stock.
			if (CollectionUtils.isNotEmpty(seckillActivityDto.getActivityItems())) {
				seckillActivityDto.getActivityItems().forEach(itemDto -> {
					SeckillItem seckillItem = new SeckillItem();
					seckillItem.setItemId(itemDto.getItemId());
					seckillItem.setSkuId(itemDto.getSkuId());
					seckillItem.setShopId(itemDto.getShopId());
					seckillItem.setPrice(itemDto.getSellPrice());
					seckillItem.setDiscount(itemDto.getDiscount());
					seckillItem.setActivityPrice(itemDto.getActivityPrice());
					seckillItems.add(seckillItem);
				});
			}
		}

        // The blacklist key is written only when the list is non-empty. parse therefore gets no
        // value for it and skips it through its isNotEmpty check.
        if (CollectionUtils.isNotEmpty(seckillActivityDto.getBlackItems())) {
            List<ItemSkuDto> blackItems = seckillActivityDto.getBlackItems().stream().map(itemDto -> {
                ItemSkuDto itemSkuDto = new ItemSkuDto();
                itemSkuDto.setItemId(itemDto.getItemId());
                itemSkuDto.setShopId(itemDto.getShopId());
                itemSkuDto.setSkuId(itemDto.getSkuId());
                return itemSkuDto;
            }).collect(Collectors.toList());

            conditionParam.put("SeckillItemCondition.blackItems", blackItems);
        }
        // The items key is always written, with an empty list when nothing was selected.
        conditionParam.put("SeckillItemCondition.items", seckillItems);
        conditionParam.put("SeckillItemCondition.type", seckillActivityDto.getSelectType());
        conditionParam.put("SeckillItemCondition.brandIds", seckillActivityDto.getBrandIds());
        conditionParam.put("SeckillItemCondition.dirIds", seckillActivityDto.getDirIds());
        conditionParam.put("SeckillItemCondition.promotionMethod", seckillActivityDto.getPromotionMethod());
        conditionParam.put("SeckillItemCondition.promotionValue", seckillActivityDto.getPromotionValue());
        logger.info("限时抢购活动适用商品条件参数={}", JSON.toJSONString(conditionParam));
        // The serialized map is the only payload. parse reads these same keys back.
        condition.setConditionParams(JSON.toJSONString(conditionParam));
        return condition;
    }

    @Override
    protected <T extends BaseActivityTobDto> void parse(ConditionRespDto conditionRespDto, T t) {
        // The DTO passed in is filled in place. Beans are looked up on every call instead of being
        // injected.
        SeckillActivityDto seckillActivityDto = (SeckillActivityDto) t;

        IActivityItemQueryApi activityItemQueryApi = SpringBeanUtil.getBean(IActivityItemQueryApi.class);
        IBitemService itemService = SpringBeanUtil.getBean(IBitemService.class);
        IShopQueryApi shopQueryApi = SpringBeanUtil.getBean(IShopQueryApi.class);

        JSONObject jsonObject = JSON.parseObject(conditionRespDto.getConditionParams());
        Integer selectType = jsonObject.getInteger("SeckillItemCondition.type");
        Integer promotionMethod = jsonObject.getInteger("SeckillItemCondition.promotionMethod");
        // The stored items are used only in the per-SKU branch, where they supply the discount for
        // each key.
        List<SeckillItem> conditionItems = JSONArray.parseArray(jsonObject.getString("SeckillItemCondition.items"), SeckillItem.class);

        // This mirrors the branch taken in convertToCondition, so each select type reads back the
        // keys it was written with.
        if (SelectTypeEnum.ALL.getCode().equals(selectType) || SelectTypeEnum.CATEGORY.getCode().equals(selectType)) {
            List<Long> brandIds = JSON.parseArray(jsonObject.getString("SeckillItemCondition.brandIds"), Long.class);
            List<Long> dirIds = JSON.parseArray(jsonObject.getString("SeckillItemCondition.dirIds"), Long.class);
            // 黑名单
            List<ItemSkuDto> blackItems = JSON.parseArray(jsonObject.getString("SeckillItemCondition.blackItems"), ItemSkuDto.class);

            // 转换为黑名单dto
            List<BlackItemSkuDto> blackActivityItems = new ArrayList<>();
            if (CollectionUtils.isNotEmpty(blackItems)) {
                for (ItemSkuDto blackItem : blackItems) {
                    // Every blacklisted entry costs one item-service call.
                    ItemChangeApplyDetailDto itemDetail = itemService.getDetailByItemId(blackItem.getShopId(), blackItem.getItemId(), ItemBusTypeEnum.ORDINARY.getType());
                    BlackItemSkuDto blackItemSkuDto = new BlackItemSkuDto();
                    blackItemSkuDto.setItemId(blackItem.getItemId());
                    blackItemSkuDto.setItemCode(itemDetail == null ? null : itemDetail.getItemCode());
                    blackItemSkuDto.setItemName(itemDetail == null ? null : itemDetail.getItemName());
                    blackItemSkuDto.setShopId(blackItem.getShopId());
                    blackItemSkuDto.setSkuId(blackItem.getSkuId());
                    // An item whose detail can no longer be loaded keeps only its ids.
                    if (null == itemDetail) {
                        blackActivityItems.add(blackItemSkuDto);
                        continue;
                    }

                    // The SKU's attribute values are joined with single spaces, for example values
                    // Red and L give "Red L", in the map's iteration order. No matching SKU or no
                    // attribute map leaves the description empty.
                    itemDetail.getSkuList().stream().filter(skuRespDto -> skuRespDto.getId().equals(blackItem.getSkuId())).findFirst().ifPresent(itemSku -> {
                        if (null != itemSku.getAttrMap()) {
                            String skuName = StringUtils.join(itemSku.getAttrMap().values(), " ");
                            blackItemSkuDto.setSkuDesc(skuName);
                            blackItemSkuDto.setAttr(skuName);
                        }
                    });
                    blackActivityItems.add(blackItemSkuDto);
                }
            }

            // The promotion value is restored only for ALL and CATEGORY selections.
            BigDecimal promotionValue = jsonObject.getBigDecimal("SeckillItemCondition.promotionValue");
            seckillActivityDto.setPromotionValue(promotionValue);
            seckillActivityDto.setBrandIds(brandIds);
            seckillActivityDto.setDirIds(dirIds);
            seckillActivityDto.setBlackItems(blackActivityItems);
        } else {
            ActivityItemQueryReqDto activityItemQueryReqDto = new ActivityItemQueryReqDto();
            activityItemQueryReqDto.setActivityId(seckillActivityDto.getId());
            // The response data is streamed without a null check, so the query must return a list.
            List<ActivityItemRespDto> items = activityItemQueryApi.queryAll(activityItemQueryReqDto).getData();
            // The key joins shopId, itemId and skuId with "_". Line 182 must build it the
            // same way so the lookup on line 203 finds the stored condition entries for the same
            // SKU.
            Map<String, List<ActivityItemRespDto>> group = items.stream().collect(Collectors.groupingBy(activityItem -> activityItem.getShopId() + "_" + activityItem.getItemId().toString() + "_" + activityItem.getSkuId()));
            // This uses the same key format as the stored activity items, for example shop 5, item
            // 42, sku 7 gives "5_42_7". The get below then finds the condition entry for the same
            // SKU. A null shop or SKU id becomes the text "null" in the key.
            Map<String, List<SeckillItem>> seckillItemGroup = conditionItems.stream().collect(Collectors.groupingBy(activityItem -> activityItem.getShopId() + "_" + activityItem.getItemId().toString() + "_" + activityItem.getSkuId()));
            List<ApplicableActivityItemDto> groupActivityItemDtos = Lists.newArrayList();
            // Each key names one shop, item and SKU, so each group describes a single SKU. A group
            // whose item detail cannot be loaded is dropped without a trace.
            group.forEach((shopItemKey, itemDtos) -> {
                Long itemId = itemDtos.get(0).getItemId();
                Long shopId = itemDtos.get(0).getShopId();
                ItemChangeApplyDetailDto itemDetail = itemService.getDetailByItemId(shopId, itemId, ItemBusTypeEnum.ORDINARY.getType());
                if (null == itemDetail) {
                    return;
                }
                ApplicableActivityItemDto applicableActivityItemDto = new ApplicableActivityItemDto();
                applicableActivityItemDto.setItemId(itemId);
                applicableActivityItemDto.setItemCode(itemDetail.getItemCode());
                applicableActivityItemDto.setItemName(itemDetail.getItemName());
                applicableActivityItemDto.setShopId(shopId);
                applicableActivityItemDto.setSkuId(itemDtos.get(0).getSkuId());
                applicableActivityItemDto.setSubType(itemDetail.getSubType());
                // The shop name is looked up only when a shop id exists. It stays null if the shop
                // is not found.
                if (null != shopId) {
                    ShopBaseDto shopDto = shopQueryApi.queryBaseById(shopId).getData();
                    applicableActivityItemDto.setShopName(shopDto == null ? null : shopDto.getName());
                }

                // The discount comes from the first condition entry with the same key, so every
                // stored activity item needs a matching entry.
                List<SeckillItem> seckillItems = seckillItemGroup.get(shopItemKey);
                Long totalStock = 0L;
                List<PromotionActivitySkuDto> skus = Lists.newArrayList();
                BigDecimal minPrice = null;
                for (ActivityItemRespDto skuDto : itemDtos) {
                    PromotionActivitySkuDto sku = new PromotionActivitySkuDto();
                    // The SKU's activity stock is the original allotment, while the item-level
                    // remaining stock is the current activity stock. Item-level fields are
                    // overwritten per row, so the last row wins.
                    sku.setActivityStock(skuDto.getOriginalStock());
                    applicableActivityItemDto.setActivityStock(skuDto.getOriginalStock());
                    applicableActivityItemDto.setRemainingStock(skuDto.getActivityStock());
                    // 1: fixed promotion price
                    if (1 == promotionMethod.intValue()) {
                        sku.setPromotionPrice(skuDto.getActivityPrice());
                    }
                    sku.setItemId(skuDto.getItemId());
                    sku.setSkuId(skuDto.getSkuId());
                    sku.setDiscount(seckillItems.get(0).getDiscount());
                    itemDetail.getSkuList().stream().filter(skuRespDto -> skuRespDto.getId().equals(skuDto.getSkuId())).findFirst().ifPresent(itemSku -> {
                        if (null != itemSku.getAttrMap()) {
                            String skuName = StringUtils.join(itemSku.getAttrMap().values(), " ");
                            sku.setSkuName(skuName);
                            applicableActivityItemDto.setSkuDesc(skuName);
                            applicableActivityItemDto.setAttr(skuName);
                        }
                    });

                    // The sell price is the lowest non-null retail price across rows. Prices 30,
                    // null and 25 give 25, and all-null gives zero.
                    BigDecimal price = itemService.queryItemPrice(shopId, skuDto.getItemId(), skuDto.getSkuId());
                    if (null != price && (null == minPrice || price.compareTo(minPrice) < 0)) {
                        minPrice = price;
                    }
                    sku.setRetailPrice(price);
                    // Virtual stock is added to the total by unboxing, so the service must not
                    // return null.
                    Long stock = itemService.queryVirStorage(shopId, null, skuDto.getSkuId());
                    sku.setStock(stock);
                    totalStock += stock;
                    skus.add(sku);
                }
                applicableActivityItemDto.setSkus(skus);
                applicableActivityItemDto.setTotalStock(totalStock);
                applicableActivityItemDto.setSellPrice(null == minPrice ? BigDecimal.ZERO : minPrice);
                groupActivityItemDtos.add(applicableActivityItemDto);
                // Every group sets the same shared list, so the DTO ends up holding every item
                // added. If no group produces an item, the DTO's activity items are left as they
                // were.
                seckillActivityDto.setActivityItems(groupActivityItemDtos);

            });
        }
    }

}
