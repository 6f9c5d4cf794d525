/*
 * Serializes the per-SKU promotion prices of a time-discount activity into condition parameters.
 * convertToCondition walks the SKUs of every activity item and builds one TimePromotionPrice per
 * SKU holding the item id, SKU id and promotion price. It stores the list as JSON under
 * "PromotionPriceCondition.prices" in the request obtained from the base template. parse leaves
 * the activity unchanged.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.agg.condition.timediscount;

import com.alibaba.fastjson.JSON;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ConditionReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.ActivityType;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ConditionRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.common.BaseActivityDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.request.timediscount.TimeDiscountActivityDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.timediscount.model.TimePromotionPrice;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.agg.condition.AbstractBaseTemplate;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.List;
import java.util.Map;

/**
 * 價格条件
 */
public class PromotionPriceCondition extends AbstractBaseTemplate {

    @Override
    public long getConditionTemplateId() {
        return 1196944771412880282L;
    }

    @Override
    public long getRuleId() {
        return 0;
    }

    @Override
    public boolean support(ActivityType activityType) {
        // Only time-discount activities match. Exchange activities are not accepted here, unlike
        // in the items condition.
        return ActivityType.TIME_DISCOUNT_ACTIVITY.equals(activityType);
    }

    @Override
    public <T extends BaseActivityDto> ConditionReqDto convertToCondition(T activity) {
        // The cast throws ClassCastException for any other activity subtype, so callers depend on
        // support having matched first.
        TimeDiscountActivityDto activityDto = (TimeDiscountActivityDto) activity;
        ConditionReqDto conditionReqDto = this.getConditionReqDto();
        //价格集合列表
        List<TimePromotionPrice> promotionPrices = Lists.newArrayList();
        // Two items with one and three SKUs give four price entries. An item with an empty SKU
        // list adds none, and a null item or SKU list throws.
        activityDto.getActivityItems().forEach(itemDto -> {
            itemDto.getSkus().forEach(skuDto -> {
                TimePromotionPrice promotionPrice = new TimePromotionPrice();
                // The item id is read from the SKU DTO rather than the parent item, so the stored
                // value is whatever the SKU carries.
                promotionPrice.setItemId(skuDto.getItemId());
                promotionPrice.setSkuId(skuDto.getSkuId());
                promotionPrice.setPrice(skuDto.getPromotionPrice());
                promotionPrices.add(promotionPrice);
            });
        });
        Map<String, Object> condition = Maps.newHashMap();
        condition.put("PromotionPriceCondition.prices", promotionPrices);
        // fastjson writes the map as a single JSON object, shaped like
        // {"PromotionPriceCondition.prices":[{...},...]}.
        conditionReqDto.setConditionParams(JSON.toJSONString(condition));
        return conditionReqDto;
    }

    /**
     * Nothing is restored from the condition response; the activity passed in is left as it was.
     */
    @Override
    protected <T extends BaseActivityDto> void parse(ConditionRespDto condition, T activity) {
    }


}
