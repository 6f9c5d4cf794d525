/*
 * Builds the discount-price condition for time-limited discount activities. convertToCondition
 * takes a ConditionReqDto from the base template and flattens the activity DTO into
 * TimePromotionPrice entries. For whole-store or category selection, it builds one entry per
 * activity item from that item's own price and discount; for any other selection, it builds one
 * entry per SKU of each activity item. The list is then stored as JSON in the request's condition
 * params. parse has an empty body, so this class copies nothing from a stored condition back into
 * the DTO, and support accepts both time-discount activity types.
 */
package com.brasanor.yundt.module.marketing.biz.condition.timediscount;

import com.alibaba.fastjson.JSON;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ConditionReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.ActivityType;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ConditionRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.timediscount.model.TimePromotionPrice;
import com.brasanor.yundt.module.marketing.api.common.BaseActivityTobDto;
import com.brasanor.yundt.module.marketing.api.dto.request.timediscount.TimeDiscountActivityDto;
import com.brasanor.yundt.module.marketing.api.enums.SelectTypeEnum;
import com.brasanor.yundt.module.marketing.biz.condition.AbstractBaseTemplate;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;

/**
 * 限时折扣活动:折扣价列表
 */
public class PromotionPriceCondition extends AbstractBaseTemplate {

    @Override
    protected <T extends BaseActivityTobDto> void parse(ConditionRespDto conditionRespDto, T t) {
    }

    @Override
    public long getConditionTemplateId() {
        return 1196944771412880282L;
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
        // The cast assumes the caller passes a TimeDiscountActivityDto, which is what support's
        // two activity types lead to; any other BaseActivityTobDto subtype throws
        // ClassCastException here.
        TimeDiscountActivityDto timeDiscountActivityDto = (TimeDiscountActivityDto) t;
        ConditionReqDto conditionReqDto = this.getConditionReqDto();

        List<TimePromotionPrice> promotionPrices = Lists.newArrayList();
        // The two branches read prices from different levels: whole-store or category uses the
        // item-level activityPrice, while specified items use each SKU's promotionPrice.
        if (SelectTypeEnum.ALL.getCode().equals(timeDiscountActivityDto.getSelectType())
                || SelectTypeEnum.CATEGORY.getCode().equals(timeDiscountActivityDto.getSelectType())) {
            // 全场或按类目
            BigDecimal promotionValue = timeDiscountActivityDto.getPromotionValue();
            // Every entry copies the activity-wide promotion method, so all prices in one
            // condition share the same method.
            timeDiscountActivityDto.getActivityItems().forEach(i -> {
                TimePromotionPrice timePromotionPrice = new TimePromotionPrice();
                timePromotionPrice.setItemId(i.getItemId());
                timePromotionPrice.setSkuId(i.getSkuId());
                timePromotionPrice.setPrice(i.getActivityPrice());
                timePromotionPrice.setDiscount(i.getDiscount());
                timePromotionPrice.setPromotionMethod(timeDiscountActivityDto.getPromotionMethod());
                promotionPrices.add(timePromotionPrice);
            });

        } else {
            // If specified items have a null or empty item list, this branch is skipped and an
            // empty price list is serialised.
            if (CollectionUtils.isNotEmpty(timeDiscountActivityDto.getActivityItems())) {
                timeDiscountActivityDto.getActivityItems().forEach(i -> {
                    i.getSkus().forEach( s -> {
                        TimePromotionPrice timePromotionPrice = new TimePromotionPrice();
                        timePromotionPrice.setItemId(s.getItemId());
                        timePromotionPrice.setSkuId(s.getSkuId());
                        timePromotionPrice.setPrice(s.getPromotionPrice());
                        timePromotionPrice.setDiscount(s.getDiscount());
                        timePromotionPrice.setPromotionMethod(timeDiscountActivityDto.getPromotionMethod());
                        promotionPrices.add(timePromotionPrice);
                    });
                });
            }
        }

        // The list is wrapped in a map under a single key and the map is serialised to a JSON
        // string, so the price list goes into the request as one text value.
        Map<String, Object> conditionParam = Maps.newHashMap();
        conditionParam.put("PromotionPriceCondition.prices", promotionPrices);
        conditionReqDto.setConditionParams(JSON.toJSONString(conditionParam));
        return conditionReqDto;
    }
}
