/*
 * Defines which items and SKUs may take part in a team-buying activity. execute checks only that
 * the items parameter is defined, and then passes. apply decides for each order item by matching
 * it against the configured list, which it reads from the condition's stored JSON parameters.
 * getItems exposes the configured list as item and shop id pairs. All three read the same items
 * key through ConditionTemplate.converter.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.crowdordering.condition;

import com.alibaba.fastjson.JSON;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ConditionRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.crowdordering.dto.request.ActivityItemDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.crowdordering.model.GroupActivityItem;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exception.ProBizException;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exception.ProExceptionCode;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.EngineParams;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.ItemVo;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.Param;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.TemplateDefine;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.engine.core.ConditionTemplate;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.engine.core.ItemConditionTemplate;
import com.google.common.collect.Sets;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;

/**
 * 成团商品
 */
public class GroupItemsCondition extends ItemConditionTemplate {

    // 参与商品
    private static final String CONFIG_PARAM_KEY_ITEMS = "GroupItemsCondition.items";

    @Override
    public <T extends EngineParams> boolean execute(TemplateDefine define, ConditionRespDto conditionRespDto, T context, Map<String, ?> configParams) {
        Param param = define.getParam(CONFIG_PARAM_KEY_ITEMS);
        if (null == param) {
            throw new ProBizException(ProExceptionCode.ENGINE_CONFIG_ERR.format("适用商品制未配置"));
        }
        List<GroupActivityItem> items = ConditionTemplate.converter(configParams.get(CONFIG_PARAM_KEY_ITEMS), param, define.getLoadClass());
        return true;
    }

    @Override
    public boolean apply(TemplateDefine define, ConditionRespDto conditionRespDto, ItemVo itemVo) {
        // The configuration is parsed from the condition response's JSON rather than taken from a
        // passed-in map, so apply works from the stored parameters alone.
        Map<String, Object> configParams = JSON.parseObject(conditionRespDto.getConditionParams(), Map.class);
        Param param = define.getParam(CONFIG_PARAM_KEY_ITEMS);
        // 允许参与的商品信息
        List<GroupActivityItem> items = ConditionTemplate.converter(configParams.get(CONFIG_PARAM_KEY_ITEMS), param, define.getLoadClass());
        // When no items are configured, no order item qualifies.
        if (CollectionUtils.isEmpty(items)) {
            return false;
        }
        // An order item qualifies as soon as any one configured item matches, whatever the
        // position of that item in the list.
        return items.stream().anyMatch(groupItem -> {
            String target = itemVo.getItemId();
            String source = groupItem.getItemId().toString();
            // When the order item has a SKU, both sides append the SKU to the item id with a
            // separator, so item 12 with SKU 5 compares as "12_5". Without a SKU only the item ids are compared.
            if (null != itemVo.getSkuId()) {
                target += "_" + itemVo.getSkuId();
                source += "_" + groupItem.getSkuId();
            }
            return target.equals(source);
        });
    }

    @Override
    public Set<ActivityItemDto> getItems(TemplateDefine define, ConditionRespDto conditionRespDto, Map<String, ?> configParams) {
        // Here the configuration comes from the passed-in map, not from the condition response.
        Param param = define.getParam(CONFIG_PARAM_KEY_ITEMS);
        List<GroupActivityItem> items = ConditionTemplate.converter(configParams.get(CONFIG_PARAM_KEY_ITEMS), param, define.getLoadClass());
        if (CollectionUtils.isEmpty(items)) {
            // An empty set, not null, is returned when nothing is configured.
            return Sets.newHashSet();
        }
        // Only the item and shop ids are copied, so SKU ids do not appear in the result.
        return items.stream().map(groupActivityItem -> {
            ActivityItemDto activityItemDto = new ActivityItemDto();
            activityItemDto.setItemId(groupActivityItem.getItemId());
            activityItemDto.setShopId(groupActivityItem.getShopId());
            return activityItemDto;
        }).collect(Collectors.toSet());
    }
}
