/*
 * Filters an order's items down to the configured seckill items and reprices them, tests a single
 * item against the same list, lists the activity's shop and item pairs, and caches each sku's
 * activity price. Every method looks up the items param on the template definition and turns the
 * raw config value into SeckillItem objects with the inherited converter. execute, getItems and
 * load take the raw value from the map passed in, while apply parses it from the condition's JSON
 * params string.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.seckill.condition;

import com.alibaba.fastjson.JSON;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ConditionRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.crowdordering.dto.request.ActivityItemDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exception.ProBizException;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exception.ProExceptionCode;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.EngineParams;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.ItemVo;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.Param;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.TemplateDefine;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.seckill.model.SeckillItem;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.engine.core.ILoadConditionTemplate;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.engine.core.ItemConditionTemplate;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.seckill.util.SeckillKeyUtil;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 秒杀条件
 */
public class SeckillItemCondition extends ItemConditionTemplate implements ILoadConditionTemplate {

    private Logger logger = LoggerFactory.getLogger(this.getClass());

    @Resource
    private ICacheService commonCacheService;

    /**
     * Key used both to find the param definition and to read the raw item list from the config
     * map, so both lookups depend on this one name.
     */
    private static final String CONFIG_PARAM_KEY_ITEMS = "SeckillItemCondition.items";

    @Override
    public <T extends EngineParams> boolean execute(TemplateDefine define, ConditionRespDto conditionRespDto, T params,
                                                    Map<String, ?> activityParams) {

        Param param = define.getParam(CONFIG_PARAM_KEY_ITEMS);
        if (null == param) {
            throw new ProBizException(ProExceptionCode.ENGINE_CONFIG_ERR.format("商品条件[items]未配置"));
        }

        // An absent or empty configured list fails the condition before any order item is touched.
        List<SeckillItem> items = converter(activityParams.get(CONFIG_PARAM_KEY_ITEMS), param, define.getLoadClass());
        if (CollectionUtils.isEmpty(items)) {
            return false;
        }

        // Walks the order items with an explicit iterator so non-matching ones can be removed from
        // the caller's list in place.
        Iterator<ItemVo> it = params.getItems().iterator();

        while (it.hasNext()) {
            ItemVo itemVo = it.next();

            boolean contain = false;
            for (SeckillItem seckillItem : items) {
                // Matches on sku and shop only, comparing their string forms, and the item id is
                // not checked here. If several configured entries match, the last one's price is
                // the one left on the item.
                if (seckillItem.getSkuId().toString().equals(itemVo.getSkuId()) && itemVo.getShopId().equals(seckillItem.getShopId().toString())) {
                    // The order item's price is overwritten with the seckill price, so anything
                    // reading this item afterwards sees the activity price.
                    itemVo.setPrice(seckillItem.getActivityPrice());
                    contain = true;
                }
            }

            if (!contain) {
                it.remove();
            }
        }

        // True only if at least one order item survived the filter.
        return CollectionUtils.isNotEmpty(params.getItems());
    }

    @Override
    public boolean apply(TemplateDefine define, ConditionRespDto conditionRespDto, ItemVo itemVo) {
        Param param = define.getParam(CONFIG_PARAM_KEY_ITEMS);
        if (null == param) {
            throw new ProBizException(ProExceptionCode.ENGINE_CONFIG_ERR.format("商品条件[items]未配置"));
        }
        // Unlike execute, the item list comes from the condition's stored JSON params rather than
        // from the activity params map.
        Map<String, ?> configParams = JSON.parseObject(conditionRespDto.getConditionParams());
        List<SeckillItem> items = converter(configParams.get(CONFIG_PARAM_KEY_ITEMS), param, define.getLoadClass());
        if (CollectionUtils.isEmpty(items)) {
            return false;
        }
        // Compares itemId + skuId + shopId joined with ":", and the sku part is
        // added only when the order item has a sku. For example, item 12, sku 34, shop 5 gives
        // "12:34:5".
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
            // A missing param yields an empty immutable set instead of an exception, unlike
            // execute and apply.
            return Collections.EMPTY_SET;
        }
        List<SeckillItem> items = converter(configParams.get(CONFIG_PARAM_KEY_ITEMS), param, define.getLoadClass());
        if (CollectionUtils.isEmpty(items)) {
            return Collections.EMPTY_SET;
        }
        // Collected into a set, so entries that are equal under ActivityItemDto's equals appear
        // only once.
        return items.stream().map(seckillItem -> new ActivityItemDto(seckillItem.getShopId(), seckillItem.getItemId())).collect(Collectors.toSet());
    }

    @Override
    public void load(TemplateDefine define, ConditionRespDto conditionRespDto, Map<String, ?> activityParams, int expire) {
        Long activityId = conditionRespDto.getActivityId();
        logger.info("【activityId={}】活动加载商品价格条件开始=====", activityId);
        Param param = define.getParam(CONFIG_PARAM_KEY_ITEMS);
        List<SeckillItem> items = converter(activityParams.get(CONFIG_PARAM_KEY_ITEMS), param, define.getLoadClass());
        // Nothing is cached when no items are configured, and only the start log line is written.
        if (CollectionUtils.isEmpty(items)) {
            logger.info("【activityId={}】活动未配置商品", activityId);
            return;
        }
        // Each sku's price goes into one hash per activity, stored with the given expire. For
        // activity 7, shop 5 and sku 34 the key is "activity_item_price:7" and the field is
        // "5_34".
        items.forEach(seckActItem -> commonCacheService.hset(SeckillKeyUtil.getCacheKey("activity_item_price", activityId),
                SeckillKeyUtil.getKey("_", seckActItem.getShopId(), seckActItem.getSkuId()), seckActItem.getActivityPrice(), expire));
        logger.info("【activityId={}】活动加载商品价格条件结束=====", activityId);
    }
}
