/*
 * Converts the item selection of a time-limited discount activity to a promotion condition and
 * back. convertToCondition builds TimeDisActItem rows, per SKU for specified items or per activity
 * item for whole-store or category selection. It adds black-listed item ids, the selection type,
 * brand and directory ids, the promotion method and the promotion value under
 * "ItemTimeLimitCondition.*" keys, and stores the JSON on the request. parse reads the same keys
 * from a ConditionRespDto and refills the activity DTO. For specified items it rebuilds the item
 * view from stored activity items plus live item, shop, price and stock lookups; otherwise it
 * restores brand and directory ids and the promotion value, and enriches the black-listed items.
 * Keys written and read must stay identical for this round trip to work.
 */
package com.brasanor.yundt.module.marketing.biz.condition.timediscount;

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
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.timediscount.model.TimeDisActItem;
import com.brasanor.yundt.module.bitem.api.IBitemService;
import com.brasanor.yundt.module.bitem.api.dto.ItemChangeApplyDetailDto;
import com.brasanor.yundt.module.marketing.api.common.BaseActivityTobDto;
import com.brasanor.yundt.module.marketing.api.dto.BlackItemSkuDto;
import com.brasanor.yundt.module.marketing.api.dto.request.ApplicableActivityItemDto;
import com.brasanor.yundt.module.marketing.api.dto.request.PromotionActivitySkuDto;
import com.brasanor.yundt.module.marketing.api.dto.request.timediscount.TimeDiscountActivityDto;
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
 * 限时折扣活动：商品
 */
public class TimeDiscountItemsCondition extends AbstractBaseTemplate {
    private static Logger logger = LoggerFactory.getLogger(TimeDiscountItemsCondition.class);

    @Override
    public long getConditionTemplateId() {
        return 1196944771412880281L;
    }

    @Override
    public long getRuleId() {
        return 0L;
    }

    @Override
    public boolean support(ActivityType activityType) {
        return ActivityType.TIME_DISCOUNT_ACTIVITY.equals(activityType) || ActivityType.TIME_DISCOUNT_TOB_ACTIVITY.equals(activityType);
    }

    @Override
    public <T extends BaseActivityTobDto> ConditionReqDto convertToCondition(T t) {
        TimeDiscountActivityDto timeDiscountActivityDto = (TimeDiscountActivityDto) t;
        ConditionReqDto condition = this.getConditionReqDto();

        Map<String, Object> conditionParam = Maps.newHashMap();

        List<TimeDisActItem> timeDisActItems = Lists.newArrayList();
        // Any selection type other than ALL or CATEGORY counts as specified items, so each SKU of
        // each activity item becomes its own row.
        if (!SelectTypeEnum.ALL.getCode().equals(timeDiscountActivityDto.getSelectType())
                && !SelectTypeEnum.CATEGORY.getCode().equals(timeDiscountActivityDto.getSelectType())) {
            // 指定商品时，ActivityItem必须赋值
            if (CollectionUtils.isNotEmpty(timeDiscountActivityDto.getActivityItems())) {
                timeDiscountActivityDto.getActivityItems().forEach(i -> {
                    i.getSkus().forEach( s -> {
                        TimeDisActItem timeDisActItem = new TimeDisActItem();
                        timeDisActItem.setItemId(s.getItemId());
                        timeDisActItem.setSkuId(s.getSkuId());
                        // 售价应该为没有做任何处理的原始售价
                        timeDisActItem.setPrice(s.getRetailPrice());
                        timeDisActItem.setSkuName(s.getSkuName());
                        // Item code and shop id come from the parent item, while ids, name and
                        // prices come from the SKU.
                        timeDisActItem.setItemCode(i.getItemCode());
                        timeDisActItem.setPromotionMethod(timeDiscountActivityDto.getPromotionMethod());
                        timeDisActItem.setShopId(i.getShopId());

                        //根据促销方式(1-指定折扣价，2-统一折扣)分别赋值最终的折扣价和(折扣)
                        if(2 == timeDiscountActivityDto.getPromotionMethod()){
                            timeDisActItem.setDiscount(s.getDiscount());
                            // A null retail price leaves the activity price unset. Otherwise, for
                            // example, retail 200 with discount 8.5 gives 1700.0, divided by 10
                            // gives 170.0. Division by 10 always terminates, so the plain divide
                            // does not throw.
                            if(null != s.getRetailPrice()){
                                //最终售价计算规则： 最终售价=销售价 * 折扣率 / 10
                                timeDisActItem.setActivityPrice(s.getRetailPrice().multiply(s.getDiscount()).divide(new BigDecimal(10)));
                            }
                        }else{
                            //指定折扣价
                            timeDisActItem.setActivityPrice(s.getPromotionPrice());
                        }
                        timeDisActItems.add(timeDisActItem);
                    });
                });
            }
        } else {
            // Whole-store or category rows are item-level: sell price, discount and activity price
            // are copied as given with no recomputation, and no item code or SKU name is set.
            if (CollectionUtils.isNotEmpty(timeDiscountActivityDto.getActivityItems())) {
                timeDiscountActivityDto.getActivityItems().forEach(i -> {
                    TimeDisActItem timeDisActItem = new TimeDisActItem();
                    timeDisActItem.setItemId(i.getItemId());
                    timeDisActItem.setSkuId(i.getSkuId());
                    timeDisActItem.setShopId(i.getShopId());
                    timeDisActItem.setPromotionMethod(timeDiscountActivityDto.getPromotionMethod());
                    timeDisActItem.setPrice(i.getSellPrice());
                    timeDisActItem.setDiscount(i.getDiscount());
                    timeDisActItem.setActivityPrice(i.getActivityPrice());
                    timeDisActItems.add(timeDisActItem);
                });
            }

        }

        // Black-listed items keep only shop, item and SKU ids, and the key is added only when the
        // list is non-empty.
        if (CollectionUtils.isNotEmpty(timeDiscountActivityDto.getBlackItems())) {
            List<ItemSkuDto> blackItems = timeDiscountActivityDto.getBlackItems().stream().map(i -> {
                ItemSkuDto itemSkuDto = new ItemSkuDto();
                itemSkuDto.setItemId(i.getItemId());
                itemSkuDto.setShopId(i.getShopId());
                itemSkuDto.setSkuId(i.getSkuId());
                return itemSkuDto;
            }).collect(Collectors.toList());
            conditionParam.put("ItemTimeLimitCondition.blackItems", blackItems);
        }
        // parse reads these keys back by name, so renaming any of them here breaks restoring the
        // activity.
        conditionParam.put("ItemTimeLimitCondition.items", timeDisActItems);
        conditionParam.put("ItemTimeLimitCondition.type", timeDiscountActivityDto.getSelectType());
        conditionParam.put("ItemTimeLimitCondition.brandIds", timeDiscountActivityDto.getBrandIds());
        conditionParam.put("ItemTimeLimitCondition.dirIds", timeDiscountActivityDto.getDirIds());
        conditionParam.put("ItemTimeLimitCondition.promotionMethod", timeDiscountActivityDto.getPromotionMethod());
        conditionParam.put("ItemTimeLimitCondition.promotionValue", timeDiscountActivityDto.getPromotionValue());

        logger.info("限时折扣活动适用商品条件参数={}", JSON.toJSONString(conditionParam));
        // The logged JSON and the stored JSON are serialised separately from the same map.
        condition.setConditionParams(JSON.toJSONString(conditionParam));
        return condition;
    }

    @Override
    protected <T extends BaseActivityTobDto> void parse(ConditionRespDto conditionRespDto, T t) {
        TimeDiscountActivityDto timeDiscountActivityDto = (TimeDiscountActivityDto) t;
        // Services are fetched from the Spring context on each call, so parse needs a running
        // application context.
        IBitemService itemService = SpringBeanUtil.getBean(IBitemService.class);
        IActivityItemQueryApi activityItemQueryApi = SpringBeanUtil.getBean(IActivityItemQueryApi.class);
        IShopQueryApi shopQueryApi = SpringBeanUtil.getBean(IShopQueryApi.class);

        JSONObject jsonObject = JSON.parseObject(conditionRespDto.getConditionParams());
        // The stored selection type picks the branch below, mirroring the branch taken in
        // convertToCondition.
        Integer selectType = jsonObject.getInteger("ItemTimeLimitCondition.type");
        //促销方式：赠品活动-1赠送金额；促销活动-1指定折扣价，2统一折扣

        Integer promotionMethod = jsonObject.getInteger("ItemTimeLimitCondition.promotionMethod");
        // The condition rows are used only to look up each SKU's discount in the specified-item
        // branch.
        List<TimeDisActItem> conditionItems = JSONArray.parseArray(jsonObject.getString("ItemTimeLimitCondition.items"), TimeDisActItem.class);

        if (!SelectTypeEnum.ALL.getCode().equals(selectType) && !SelectTypeEnum.CATEGORY.getCode().equals(selectType)) {
            ActivityItemQueryReqDto activityItemQueryReqDto = new ActivityItemQueryReqDto();
            activityItemQueryReqDto.setActivityId(timeDiscountActivityDto.getId());
            // The item view is rebuilt from the activity's stored item rows, not from the
            // condition rows, so stock and activity prices come from those stored rows.
            List<ActivityItemRespDto> items = activityItemQueryApi.queryAll(activityItemQueryReqDto).getData();
            // The key joins the shop, item and SKU ids, so rows share a group only when all three
            // match.
            Map<String, List<ActivityItemRespDto>> group = items.stream().collect(Collectors.groupingBy(activitItem -> activitItem.getShopId() + "_" + activitItem.getItemId() + "_" + activitItem.getSkuId()));
            // Each group produces exactly one ApplicableActivityItemDto, whose SKU list holds one
            // entry per row in the group.
            List<ApplicableActivityItemDto> activityItems = Lists.newArrayList();
            for (List<ActivityItemRespDto> itemDtos : group.values()) {
                // groupingBy never creates an empty list, so get(0) always finds a row.
                Long itemId = itemDtos.get(0).getItemId();
                Long shopId = itemDtos.get(0).getShopId();
                // Item detail is fetched per group with the ordinary business type and supplies
                // sub type, code, name and the SKU list used for names.
                ItemChangeApplyDetailDto itemDetail = itemService.getDetailByItemId(shopId, itemId, ItemBusTypeEnum.ORDINARY.getType());

                ApplicableActivityItemDto activityItemDto = new ApplicableActivityItemDto();
                activityItemDto.setItemId(itemId);
                activityItemDto.setSubType(itemDetail.getSubType());
                activityItemDto.setItemCode(itemDetail.getItemCode());
                activityItemDto.setItemName(itemDetail.getItemName());
                activityItemDto.setShopId(shopId);
                activityItemDto.setSkuId(itemDtos.get(0).getSkuId());
                // The shop is looked up only when a shop id exists, and a missing shop record
                // leaves the name null.
                if (null != shopId) {
                    ShopBaseDto shopDto = shopQueryApi.queryBaseById(shopId).getData();
                    activityItemDto.setShopName(shopDto == null ? null : shopDto.getName());
                }

                activityItems.add(activityItemDto);

                // totalStock sums the live virtual stock of every row in the group and is stored
                // on the item after the loop.
                Long totalStock = 0L;
                List<PromotionActivitySkuDto> activitySkuDtos = Lists.newArrayList();
                for (ActivityItemRespDto skuDto : itemDtos) {
                    // When no condition row matches the SKU id, an empty TimeDisActItem is used,
                    // so the SKU's discount becomes null.
                    TimeDisActItem timeDisActItem = this.getTimeDisActItem(skuDto.getSkuId(), conditionItems);
                    PromotionActivitySkuDto activitySkuDto = new PromotionActivitySkuDto();
                    activitySkuDto.setSkuId(skuDto.getSkuId());
                    //活动库存赋值
                    activityItemDto.setActivityStock(skuDto.getOriginalStock());
                    activityItemDto.setRemainingStock(skuDto.getActivityStock());

                    //设置折扣
                    activitySkuDto.setDiscount(timeDisActItem.getDiscount());
                    activitySkuDto.setItemId(skuDto.getItemId());
                    //指定折扣价设置商品 最终折扣价
                    if (1 ==promotionMethod.intValue()){
                        activitySkuDto.setPromotionPrice(skuDto.getActivityPrice());
                    }

                    // The SKU name joins the attribute values with spaces, for example "Red" and
                    // "XL" give "Red XL". The same text also becomes the item's SKU description
                    // and attribute.
                    itemDetail.getSkuList().stream().filter(skuRespDto -> skuRespDto.getId().equals(skuDto.getSkuId())).findFirst().ifPresent(itemSku -> {
                        if (null != itemSku.getAttrMap()) {
                            String skuName = StringUtils.join(itemSku.getAttrMap().values(), " ");
                            activitySkuDto.setSkuName(skuName);

                            //增加商品属性赋值
                            activityItemDto.setSkuDesc(skuName);
                            activityItemDto.setAttr(skuName);
                        }
                    });

                    //根据商品skuId，查询销售价
                    activitySkuDto.setRetailPrice(itemService.queryItemPrice(shopId, skuDto.getItemId(), skuDto.getSkuId()));

                    //根据商品skuId，查询实时库存
                    Long stock = itemService.queryVirStorage(shopId,itemId,skuDto.getSkuId());
                    activitySkuDto.setStock(stock);
                    totalStock += stock;
                    activitySkuDtos.add(activitySkuDto);
                }
                activityItemDto.setSkus(activitySkuDtos);
                activityItemDto.setTotalStock(totalStock);
            }

            // The promotion method is restored only for specified items; the other branch restores
            // the promotion value instead.
            timeDiscountActivityDto.setPromotionMethod(promotionMethod);
            timeDiscountActivityDto.setActivityItems(activityItems);
        } else {
            // Brand ids, directory ids and black-listed items are read back from the JSON that
            // convertToCondition wrote.
            List<Long> brandIds = JSON.parseArray(jsonObject.getString("ItemTimeLimitCondition.brandIds"), Long.class);
            List<Long> dirIds = JSON.parseArray(jsonObject.getString("ItemTimeLimitCondition.dirIds"), Long.class);
            List<ItemSkuDto> blackItems = JSON.parseArray(jsonObject.getString("ItemTimeLimitCondition.blackItems"), ItemSkuDto.class);

            List<BlackItemSkuDto> blackActivityItems = new ArrayList<>();
            if (CollectionUtils.isNotEmpty(blackItems)) {
                for (ItemSkuDto blackItem : blackItems) {
                    // Black-listed items are enriched one by one with an item detail lookup per
                    // entry.
                    ItemChangeApplyDetailDto itemDetail = itemService.getDetailByItemId(blackItem.getShopId(), blackItem.getItemId(), ItemBusTypeEnum.ORDINARY.getType());

                    BlackItemSkuDto blackItemSkuDto = new BlackItemSkuDto();
                    blackItemSkuDto.setItemId(blackItem.getItemId());
                    blackItemSkuDto.setItemCode(itemDetail == null ? null : itemDetail.getItemCode());
                    blackItemSkuDto.setItemName(itemDetail == null ? null : itemDetail.getItemName());
                    blackItemSkuDto.setShopId(blackItem.getShopId());
                    blackItemSkuDto.setSkuId(blackItem.getSkuId());
                    // When the item detail is missing, the entry is still listed with only its
                    // ids, so no black-listed item is dropped.
                    if (null == itemDetail) {
                        blackActivityItems.add(blackItemSkuDto);
                        continue;
                    }
                    // Only the SKU whose id matches gets a description and attribute; when none
                    // matches, both stay unset.
                    itemDetail.getSkuList().stream().filter(skuRespDto -> skuRespDto.getId().equals(blackItem.getSkuId())).findFirst().ifPresent(itemSku -> {
                        if (null != itemSku.getAttrMap()) {
                            String skuName = StringUtils.join(itemSku.getAttrMap().values(), " ");
                            blackItemSkuDto.setSkuDesc(skuName);
                            //增加商品属性赋值
                            blackItemSkuDto.setAttr(skuName);
                        }
                    });
                    blackActivityItems.add(blackItemSkuDto);
                }
            }
            // The promotion value is read as a BigDecimal directly from the JSON object.
            BigDecimal promotionValue = jsonObject.getBigDecimal("ItemTimeLimitCondition.promotionValue");
            timeDiscountActivityDto.setPromotionValue(promotionValue);
            timeDiscountActivityDto.setBrandIds(brandIds);
            timeDiscountActivityDto.setDirIds(dirIds);
            timeDiscountActivityDto.setBlackItems(blackActivityItems);
        }
    }

    /**
     * Returns the first condition row whose SKU id equals the given one, ignoring item and shop,
     * or a new empty row when none matches. Every condition row needs a non-null SKU id, since
     * equals is called on it.
     */
    private TimeDisActItem getTimeDisActItem(Long skuId, List<TimeDisActItem> conditionItems) {
        return conditionItems.stream().filter(timeDisActItem -> timeDisActItem.getSkuId().equals(skuId)).findFirst().orElseGet(() -> new TimeDisActItem());
    }
}
