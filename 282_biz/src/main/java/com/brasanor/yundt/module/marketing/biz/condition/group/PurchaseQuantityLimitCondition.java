/*
 * Records per-item purchase limits of a group activity in the condition's JSON params and restores
 * them onto the DTO's items. convertToCondition keeps only items that have a limit, storing each
 * with its item id, shop id and quantity. parse rebuilds a lookup keyed by item id and shop id
 * joined as text, then sets each DTO item's limit from it. Items are matched by those two ids, not
 * by position, so the DTO's items must already be present when parse runs.
 */
package com.brasanor.yundt.module.marketing.biz.condition.group;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ConditionReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.ActivityType;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ConditionRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.crowdordering.model.ItemPurchaseLimit;
import com.brasanor.yundt.module.marketing.api.common.BaseActivityTobDto;
import com.brasanor.yundt.module.marketing.api.dto.request.group.GroupActivityDto;
import com.brasanor.yundt.module.marketing.biz.condition.AbstractBaseTemplate;
import com.brasanor.yundt.module.marketing.biz.constant.GroupActivityConstant;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;

/**
 * @description: 限购数量
 **/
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
    public boolean support(ActivityType type) {
        return ActivityType.GROUP_ACTIVITY.equals(type);
    }

    @Override
    public <T extends BaseActivityTobDto> ConditionReqDto convertToCondition(T activityTobDto) {
        GroupActivityDto activityDto = (GroupActivityDto) activityTobDto;

        ConditionReqDto conditionReqDto = getConditionReqDto();
        List<ItemPurchaseLimit> itemPurchaseLimits = Lists.newArrayList();

        activityDto.getItems().forEach(itemDto -> {
            // Items without a limit are skipped, so an activity with no limits still sends an
            // empty list under the key.
            if (null != itemDto.getPurchaseQuantityLimit()) {
                ItemPurchaseLimit itemPurchaseLimit = new ItemPurchaseLimit();
                itemPurchaseLimit.setItemId(itemDto.getItemId());
                itemPurchaseLimit.setShopId(itemDto.getShopId());
                itemPurchaseLimit.setLimitQuantity(itemDto.getPurchaseQuantityLimit());
                itemPurchaseLimits.add(itemPurchaseLimit);
            }
        });

        Map<String, Object> conditionParam = Maps.newHashMap();
        conditionParam.put("PurchaseQuantityLimitCondition.items", itemPurchaseLimits);
        conditionReqDto.setConditionParams(JSON.toJSONString(conditionParam));

        return conditionReqDto;
    }

    @Override
    public <T extends BaseActivityTobDto> void parse(ConditionRespDto conditionRespDto, T activityTobDto) {
        GroupActivityDto activityDto = (GroupActivityDto) activityTobDto;
        JSONObject jsonObject = JSON.parseObject(conditionRespDto.getConditionParams());
        // getString yields the raw array text, and parseArray turns it back into typed limits; a
        // missing key gives null, which the emptiness check below then skips.
        List<ItemPurchaseLimit> itemPurchaseLimits = JSONArray.parseArray(jsonObject.getString("PurchaseQuantityLimitCondition.items"), ItemPurchaseLimit.class);

        if (CollectionUtils.isNotEmpty(itemPurchaseLimits)) {
            // keyed by itemId followed by shopId
            Map<String, Integer> limitMap = itemPurchaseLimits.stream().collect(Collectors.toMap(key -> key.getItemId().toString() + key.getShopId(), ItemPurchaseLimit::getLimitQuantity, (e1, e2) -> e1));
            activityDto.getItems().forEach(itemDto ->
                    itemDto.setPurchaseQuantityLimit(limitMap.get(itemDto.getItemId().toString() + itemDto.getShopId()))
            );
        }
    }
}
