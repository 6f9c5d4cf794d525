/*
 * Records the per-item purchase limits of a group activity in a condition's JSON parameters and
 * merges them back into the activity's items. convertToCondition keeps only items whose purchase
 * quantity limit is non-null, copying item id, shop id and limit into ItemPurchaseLimit entries
 * under "PurchaseQuantityLimitCondition.items". parse rebuilds that list, keys it by item id
 * joined to shop id, and sets each existing item's limit from the resulting map. parse never adds
 * or removes items, so the activity's items must already be loaded before it runs. Only
 * GROUP_ACTIVITY is supported and the rule id is 0.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.agg.condition.group;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ConditionReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.ActivityType;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ConditionRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.common.BaseActivityDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.request.group.GroupActivityDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.crowdordering.model.ItemPurchaseLimit;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.agg.condition.AbstractBaseTemplate;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.agg.constant.GroupActivityConstant;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;

/**
 * 购买数量限制
 */
public class PurchaseQuantityLimitCondition extends AbstractBaseTemplate {
    @Override
    public long getConditionTemplateId() {
        return GroupActivityConstant.PURCHASE_QUANTITY_LIMIT_TP_ID;
    }

    @Override
    public long getRuleId() {
        return 0;
    }

    @Override
    public boolean support(ActivityType activityType) {
        return ActivityType.GROUP_ACTIVITY.equals(activityType);
    }

    @Override
    public <T extends BaseActivityDto> ConditionReqDto convertToCondition(T activityDto) {
        GroupActivityDto activityDto1 = (GroupActivityDto) activityDto;
        ConditionReqDto conditionReqDto = getConditionReqDto();
        List<ItemPurchaseLimit> itemPurchaseLimits = Lists.newArrayList();
        // Items without a limit are skipped, so an activity with no limits stores an empty array.
        activityDto1.getItems().forEach(itemDto -> {
            if (null != itemDto.getPurchaseQuantityLimit()) {
                ItemPurchaseLimit purchaseLimit = new ItemPurchaseLimit();
                purchaseLimit.setItemId(itemDto.getItemId());
                purchaseLimit.setShopId(itemDto.getShopId());
                purchaseLimit.setLimitQuantity(itemDto.getPurchaseQuantityLimit());
                itemPurchaseLimits.add(purchaseLimit);
            }
        });
        Map<String, Object> conditionParam = Maps.newHashMap();
        conditionParam.put("PurchaseQuantityLimitCondition.items", itemPurchaseLimits);
        conditionReqDto.setConditionParams(JSON.toJSONString(conditionParam));
        return conditionReqDto;
    }

    @Override
    public <T extends BaseActivityDto> void parse(ConditionRespDto conditionRespDto, T activityDto) {
        GroupActivityDto activityDto1 = (GroupActivityDto) activityDto;
        JSONObject jsonObject = JSON.parseObject(conditionRespDto.getConditionParams());
        // The entry is read as a JSON string and then parsed into typed ItemPurchaseLimit objects.
        // If the resulting list is null or empty, the check below skips the merge and the items
        // keep their current limits.
        List<ItemPurchaseLimit> itemPurchaseLimits = JSONArray.parseArray(
                jsonObject.getString("PurchaseQuantityLimitCondition.items"),
                                 ItemPurchaseLimit.class);
        if (CollectionUtils.isNotEmpty(itemPurchaseLimits)) {
            // Example: item 12 in shop 7 gives the key "127". If two entries produce the same key,
            // the merge function keeps the first one.
            Map<String, Integer> limitMap = itemPurchaseLimits.stream()
                    .collect(Collectors.toMap(key ->
                            key.getItemId().toString() + key.getShopId(),
                            ItemPurchaseLimit::getLimitQuantity, (e1, e2) -> e1));
            // Any item without a matching entry gets a null limit, which clears whatever value it
            // held before.
            activityDto1.getItems()
                    .forEach(itemDto -> itemDto.setPurchaseQuantityLimit(limitMap.get(itemDto.getItemId().toString() + itemDto.getShopId())));
        }
    }
}
