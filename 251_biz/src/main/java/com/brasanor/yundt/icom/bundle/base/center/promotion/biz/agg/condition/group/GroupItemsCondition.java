/*
 * Writes a group activity's SKU prices into a condition's JSON parameters but restores the items
 * from another source. convertToCondition flattens each item's SKUs into one GroupActivityItem per
 * SKU. Each entry carries the SKU's group price as the activity price, plus the parent item's id
 * and shop id, and the list is stored under "GroupItemsCondition.items". parse ignores the
 * condition's parameters and instead loads the items by activity id through the base class's
 * getGroupActivityItems, replacing the activity's item list. Only GROUP_ACTIVITY is supported and
 * the rule id is 0.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.agg.condition.group;

import com.alibaba.fastjson.JSON;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ConditionReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.ActivityType;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ConditionRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.common.BaseActivityDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.request.group.GroupActivityDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.request.group.GroupActivityItemDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.crowdordering.model.GroupActivityItem;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.agg.condition.AbstractBaseTemplate;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.agg.constant.GroupActivityConstant;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.List;
import java.util.Map;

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
    public boolean support(ActivityType activityType) {
        return ActivityType.GROUP_ACTIVITY.equals(activityType);
    }

    @Override
    public <T extends BaseActivityDto> ConditionReqDto convertToCondition(T activityDto) {
        GroupActivityDto groupActivityDto = (GroupActivityDto) activityDto;
        ConditionReqDto conditionReqDto = getConditionReqDto();
        Map<String, Object> conditionParam = Maps.newHashMap();
        List<GroupActivityItem> groupActivityItems = Lists.newArrayList();
        // Flattening multiplies rows: an item with three SKUs yields three entries that share one
        // item id and shop id, while an item with an empty SKU list adds none.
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
    public <T extends BaseActivityDto> void parse(ConditionRespDto conditionRespDto, T activityDto) {
        GroupActivityDto groupActivityDto = (GroupActivityDto) activityDto;
        // The lookup uses the activity's id, so that id must already be set on the activity before
        // parse runs.
        List<GroupActivityItemDto> groupActivityItemDtos = getGroupActivityItems(groupActivityDto.getId());
        groupActivityDto.setItems(groupActivityItemDtos);
    }
}
