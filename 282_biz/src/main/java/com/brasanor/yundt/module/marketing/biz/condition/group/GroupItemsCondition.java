/*
 * Flattens a group activity's items into one entry per SKU for the condition's JSON params, each
 * carrying the SKU's group price and SKU id plus its parent item's item and shop ids. The reverse
 * path does not read those params. parse replaces the DTO's items with the list that
 * getGroupActivityItems, supplied by the base template, returns for the activity's id. The stored
 * params and the rebuilt items therefore come from different sources.
 */
package com.brasanor.yundt.module.marketing.biz.condition.group;

import com.alibaba.fastjson.JSON;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ConditionReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.ActivityType;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ConditionRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.crowdordering.model.GroupActivityItem;
import com.brasanor.yundt.module.marketing.api.common.BaseActivityTobDto;
import com.brasanor.yundt.module.marketing.api.dto.request.group.GroupActivityDto;
import com.brasanor.yundt.module.marketing.api.dto.request.group.GroupActivityItemDto;
import com.brasanor.yundt.module.marketing.biz.condition.AbstractBaseTemplate;
import com.brasanor.yundt.module.marketing.biz.constant.GroupActivityConstant;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.List;
import java.util.Map;

/**
 * @description: 成团商品
 **/
public class GroupItemsCondition extends AbstractBaseTemplate {

    @Override
    public long getConditionTemplateId() {
        return GroupActivityConstant.CONDITION_GROUP_ITEMS_TP_ID;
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
        GroupActivityDto groupActivityDto = (GroupActivityDto) activityTobDto;
        ConditionReqDto conditionReqDto = getConditionReqDto();
        Map<String, Object> conditionParam = Maps.newHashMap();
        List<GroupActivityItem> groupActivityItems = Lists.newArrayList();
        // Items and their SKUs are walked in order, so an item with two SKUs yields two entries
        // sharing the same itemId and shopId; a null item list or SKU list throws
        // NullPointerException.
        groupActivityDto.getItems().forEach(itemDto -> {
            itemDto.getSkus().forEach(skuDto -> {
                GroupActivityItem groupActivityItem = new GroupActivityItem();
                groupActivityItem.setActivityPrice(skuDto.getGroupPrice());
                groupActivityItem.setSkuId(skuDto.getSkuId());
                groupActivityItem.setItemId(itemDto.getItemId());
                groupActivityItem.setShopId(itemDto.getShopId());
                groupActivityItems.add(groupActivityItem);
            });
        });
        conditionParam.put("GroupItemsCondition.items", groupActivityItems);
        conditionReqDto.setConditionParams(JSON.toJSONString(conditionParam));
        return conditionReqDto;
    }

    @Override
    public <T extends BaseActivityTobDto> void parse(ConditionRespDto conditionRespDto, T activityTobDto) {
        GroupActivityDto groupActivityDto = (GroupActivityDto) activityTobDto;
        // The condition's params are never consulted here; the items are looked up by the DTO's
        // id, so that id must be set before parse runs.
        List<GroupActivityItemDto> groupActivityItemDtos = getGroupActivityItems(groupActivityDto.getId());
        groupActivityDto.setItems(groupActivityItemDtos);
    }



}
