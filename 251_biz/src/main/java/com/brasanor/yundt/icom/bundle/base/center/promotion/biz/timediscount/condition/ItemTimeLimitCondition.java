/*
 * Filters an order's items for a time-limited discount by matching them against a configured item
 * list, tests single items against that list, and lists the activity's items. execute and getItems
 * read the raw list from the map passed in, while apply parses it from the condition's JSON params
 * string. In every case the inherited converter turns it into TimeDisActItem objects. execute
 * replaces the context's item list with the filtered one.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.timediscount.condition;

import cn.hutool.core.bean.BeanUtil;

import com.alibaba.fastjson.JSON;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ConditionRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.crowdordering.dto.request.ActivityItemDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exception.ProBizException;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exception.ProExceptionCode;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.EngineParams;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.ItemVo;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.Param;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.TemplateDefine;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.timediscount.model.TimeDisActItem;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.engine.core.ItemConditionTemplate;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 商品条件判定
 */
public class ItemTimeLimitCondition extends ItemConditionTemplate {
    private Logger log = LoggerFactory.getLogger(this.getClass());

    /**
     * Names both the param definition and the config map entry that holds the item list.
     */
    private static final String CONFIG_PARAM_KEY_ITEMS = "ItemTimeLimitCondition.items";

    @Override
    public <T extends EngineParams> boolean execute(TemplateDefine define, ConditionRespDto conditionRespDto, T context, Map<String, ?> configParams) {

        Param param = define.getParam(CONFIG_PARAM_KEY_ITEMS);
        if (null == param) {
            throw new ProBizException(ProExceptionCode.ENGINE_CONFIG_ERR.format("商品条件[items]未配置"));
        }
        List<TimeDisActItem> items = converter(configParams.get(CONFIG_PARAM_KEY_ITEMS), param, define.getLoadClass());

        // With no configured items the condition fails, and the order items are left as they are.
        if (CollectionUtils.isEmpty(items)) {
            return false;
        }

        // 是否过滤兑换商品
        Boolean filterExcItem = (Boolean) context.getExtendsAttribute().getOrDefault("filterExcItem", false);
        // 满足条件后，过滤订单中的商品--------
        List<ItemVo> itemVos = context.getItems().stream().filter(itemVo -> {
            // Exchange items bypass the item list. They are kept unless the context's
            // filterExcItem attribute is true, and that attribute defaults to false when absent.
            if (itemVo.getExchange() == 1) {
                // 兑换商品
                if (filterExcItem) {
                    return false;
                }
                return true;
            }

            // Ordinary items match on item id, plus sku when the order item has one, but not on
            // shop. For example, item 12 with sku 34 gives "12:34", and without a sku just "12".
            return items.stream().anyMatch(item -> {
                String target = item.getItemId().toString();
                String source = itemVo.getItemId();
                if (null != itemVo.getSkuId()) {
                    target = target + ":" + item.getSkuId();
                    source = source + ":" + itemVo.getSkuId();
                }
                return target.equals(source);
            });
        }).collect(Collectors.toList());
        // A new list replaces the context's items, so dropped items are gone for whatever reads
        // the context next.
        context.setItems(itemVos);

        // True only if some item survived, counting any exchange items that were kept.
        return CollectionUtils.isNotEmpty(itemVos);
    }

    @Override
    public boolean apply(TemplateDefine define, ConditionRespDto conditionRespDto, ItemVo itemVo) {
        Param param = define.getParam(CONFIG_PARAM_KEY_ITEMS);
        if (null == param) {
            throw new ProBizException(ProExceptionCode.ENGINE_CONFIG_ERR.format("商品条件[items]未配置"));
        }
        // The list comes from the condition's stored JSON params, not from the activity config
        // map.
        Map<String, ?> configParams = JSON.parseObject(conditionRespDto.getConditionParams());
        List<TimeDisActItem> items = converter(configParams.get(CONFIG_PARAM_KEY_ITEMS), param, define.getLoadClass());
        log.info("参与促销活动商品items ={}", JSON.toJSON(items));
        if (CollectionUtils.isEmpty(items)) {
            return false;
        }
        // Same key as in execute, but with shopId appended. For example, item 12, sku 34, shop 5
        // gives "12:34:5".
        return items.stream().anyMatch(item -> {
            String target = item.getItemId().toString();
            String source = itemVo.getItemId();
            if (null != itemVo.getSkuId()) {
                target = target + ":" + item.getSkuId();
                source = source + ":" + itemVo.getSkuId();
            }
            target = target + ":" + item.getShopId();
            source = source + ":" + itemVo.getShopId();
            return target.equals(source);
        });
    }

    @Override
    public Set<ActivityItemDto> getItems(TemplateDefine define, ConditionRespDto conditionRespDto, Map<String, ?> configParams) {
        Param param = define.getParam(CONFIG_PARAM_KEY_ITEMS);
        if (null == param) {
            // A missing param gives an empty immutable set rather than an exception.
            return Collections.EMPTY_SET;
        }
        List<TimeDisActItem> items = converter(configParams.get(CONFIG_PARAM_KEY_ITEMS), param, define.getLoadClass());
        if (CollectionUtils.isEmpty(items)) {
            return Collections.EMPTY_SET;
        }
        return items.stream().map(timeDisActItem -> {
            ActivityItemDto activityItemDto = new ActivityItemDto();
            // Hutool copies only the properties whose names match, so the DTO receives just the
            // fields it shares with TimeDisActItem.
            BeanUtil.copyProperties(timeDisActItem, activityItemDto);
            return activityItemDto;
        }).collect(Collectors.toSet());
    }

}
