/*
 * Converts an item-scope promotion condition between three forms: the request PromotionDto, a
 * stored JSON parameter string, and the response or Promotion objects. changeToCondition writes
 * the item type and item codes under two keys. changeToRules reads those keys back, resolves each
 * code through IItemsQueryApi and attaches the result to the PromotionInfoRespDto instead of
 * returning rules. changeToLPPZPromotion then takes that ItemConditionRespDto and marks the
 * Promotion as covering either the listed SKUs or everything.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.engine.converter.promotion.condition;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.util.SpringBeanUtil;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ConditionReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.ActivityType;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.ConditionTemplateType;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ConditionRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ItemsRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.service.query.IItemsQueryApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.promotion.dto.request.ConditionDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.promotion.dto.request.Promotion;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.promotion.dto.request.PromotionDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.promotion.dto.response.ItemConditionRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.promotion.dto.response.PromotionInfoRespDto;
import com.google.common.collect.Lists;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

public class ItemCondition implements ConditionTemplate {
    @Override
    public long getConditionTemplateId() {
        return ConditionTemplateType.DISCOUNT_ITEM.getId();
    }

    @Override
    public long getRuleId() {
        return 1196945569812278398L;
    }

    @Override
    public boolean support(ActivityType type) {
        // Applies to every activity type except DEPOSIT_PRESENT_ACTIVITY.
        return !ActivityType.DEPOSIT_PRESENT_ACTIVITY.equals(type);
    }

    @Override
    public ConditionReqDto changeToCondition(PromotionDto dto) {
        ConditionReqDto item = new ConditionReqDto();
        item.setConditionTemplateId(this.getConditionTemplateId());
        item.setRuleId(this.getRuleId());
        Map<String, Object> param = new HashMap<>(2);
        // These two keys are the ones changeToRules reads back, so renaming one side breaks the
        // round trip.
        param.put("DiscountItemsCondition.type", dto.getBaseConditionDto().getItemType());
        param.put("DiscountItemsCondition.items", dto.getBaseConditionDto().getItemCodes());
        item.setConditionParams(JSON.toJSONString(param));
        return item;
    }

    @Override
    public List<ConditionDto> changeToRules(ConditionRespDto conditionRespDto, PromotionInfoRespDto resp) {
        // A response that belongs to another condition template leaves resp untouched.
        if (Objects.equals(conditionRespDto.getConditionTemplateId(), getConditionTemplateId())) {
            ItemConditionRespDto itemConditionRespDto = new ItemConditionRespDto();
            JSONObject conditionObj = JSON.parseObject(conditionRespDto.getConditionParams());
            Integer type = conditionObj.getInteger("DiscountItemsCondition.type");
            itemConditionRespDto.setItemType(type);
            String idsStr = conditionObj.getString("DiscountItemsCondition.items");
            // The item codes were stored as a JSON array, so their string form is parsed again; a
            // missing or empty value leaves itemInfos unset.
            if (!StringUtils.isEmpty(idsStr)) {
                List<String> itemCodes = JSON.parseArray(idsStr, String.class);
                if (!CollectionUtils.isEmpty(itemCodes)) {
                    List<ItemsRespDto> itemDate;
                    List<ItemConditionRespDto.ItemInfo> itemList = Lists.newArrayList();
                    // One batch query covers all codes. When getData is null or empty, itemInfos
                    // becomes an empty list rather than staying unset, and codes the query does
                    // not return get no entry.
                    if (!CollectionUtils.isEmpty(itemDate = SpringBeanUtil.getBean(IItemsQueryApi.class).queryByCodes(itemCodes).getData())) {
                        itemDate.forEach(item -> {
                            ItemConditionRespDto.ItemInfo itemDto = new ItemConditionRespDto.ItemInfo();
                            itemDto.setDesc(item.getName());
                            itemDto.setCode(item.getCode());
                            itemDto.setId(item.getId());
                            itemList.add(itemDto);
                        });
                    }
                    itemConditionRespDto.setItemInfos(itemList);
                }
            }
            resp.setItemConditionRespDto(itemConditionRespDto);
        }
        // The decoded condition reaches the caller through resp, so null is returned here instead
        // of a rule list.
        return null;
    }

    @Override
    public void changeToLPPZPromotion(ConditionDto condition, String activityId, PromotionInfoRespDto localPromotion, Promotion promotion) {
        // Only an ItemConditionRespDto is handled; any other condition leaves the promotion
        // unchanged.
        if (!((Object) condition instanceof ItemConditionRespDto)) {
            return;
        }
        ItemConditionRespDto rule = (ItemConditionRespDto) (Object) condition;
        // Item type 1 maps to mGid "20" and type 2 maps to "30"; any other value keeps the current
        // mGid.
        if (Objects.equals(1, rule.getItemType())) {
            promotion.setmGid("20");
        } else if (Objects.equals(2, rule.getItemType())) {
            promotion.setmGid("30");
        }
        // When items are listed, the SKU set holds each non-null code once, and mGid is cleared,
        // overriding the value chosen above. With no items the promotion applies to all, and the
        // mGid set from the type is kept.
        if (!CollectionUtils.isEmpty(rule.getItemInfos())) {
            // 指定SKU优惠
            promotion.setSkus(rule.getItemInfos().stream().filter(info -> !Objects.isNull(info.getCode()))
                    .map(ItemConditionRespDto.ItemInfo::getCode)
                    .collect(Collectors.toSet()));
            promotion.setmGid("");
            promotion.setForAll(false);
        } else {
            promotion.setForAll(true);
        }
    }
}
