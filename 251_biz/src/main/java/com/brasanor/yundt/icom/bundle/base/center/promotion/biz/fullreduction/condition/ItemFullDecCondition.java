/*
 * Restricts a partial-item full-reduction activity to a configured item list. execute checks that
 * the type, seller-ID and item parameters are declared, then converts the configured list from the
 * activity parameters. It removes from the context every line not on the list, matching by SKU ID
 * when the context's activity flag is set and by item ID otherwise, and reports whether any line
 * remains. apply tests one candidate item against the list read from the condition's JSON
 * parameters. getItems turns the list into shop/item pairs for an activity that exists. Only the
 * item list takes part in matching; the type and seller-ID parameters are only checked for
 * presence.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.fullreduction.condition;

import com.alibaba.fastjson.JSON;
import com.brasanor.yundt.cube.center.item.api.base.query.IItemQueryApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ActivityRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ConditionRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.crowdordering.dto.request.ActivityItemDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exception.ProBizException;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exception.ProExceptionCode;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.fullreduction.model.FullDecActItem;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.EngineParams;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.ItemVo;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.Param;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.TemplateDefine;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.tag.service.IItemActivityTagService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.center.activity.base.service.IActivityService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.engine.core.ConditionTemplate;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.engine.core.ItemConditionTemplate;
import com.google.common.collect.Sets;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * <p>部分商品满优惠</p>
 */
public class ItemFullDecCondition extends ItemConditionTemplate {

    private Logger logger = LoggerFactory.getLogger(getClass());

    /**
     * 适用商品类型
     */
    private static final String CONFIG_PARAM_KEY_TYPE = "ItemFullDecCondition.type";

    /**
     * 商户ID
     */
    private static final String CONFIG_PARAM_KEY_SELLERIDS = "ItemFullDecCondition.sellerIds";

    /**
     * 活动商品列表
     */
    private static final String CONFIG_PARAM_KEY_ITEMS = "ItemFullDecCondition.items";

    @Resource
    private IItemQueryApi itemQueryApi;

    @Resource
    private IItemActivityTagService itemActivityTagService;

    /**
     * getItems uses this service to look up the activity before listing its items.
     */
    @Resource
    private IActivityService activityService;

    @Override
    public <T extends EngineParams> boolean execute(final TemplateDefine define, final ConditionRespDto conditionRespDto, T context, final Map<String, ?> configParams) {
        Param typeParam = define.getParam(CONFIG_PARAM_KEY_TYPE);
        Param sellerIdsParam = define.getParam(CONFIG_PARAM_KEY_SELLERIDS);
        Param param = define.getParam(CONFIG_PARAM_KEY_ITEMS);

        this.validateParams(typeParam, sellerIdsParam, param);
        List<FullDecActItem> items = converter(configParams.get(CONFIG_PARAM_KEY_ITEMS), param, define.getLoadClass());
        // An empty configured list means no item qualifies, so the context is left unfiltered and
        // false is returned.
        if (CollectionUtils.isEmpty(items)) {
            return false;
        }

        //按SKU过滤
        if (context.getActivityFlag()) {
            // SKU matching compares parsed numbers, so a context SKU ID of "0042" matches
            // configured 42.
            List<Long> skuIds = items.stream().map(entity -> entity.getSkuId()).collect(Collectors.toList());
            // A context item with no skuId is filtered out; Long.parseLong throws on a non-numeric
            // one.
            context.getItems().removeIf(itemVo -> null == itemVo.getSkuId() || skuIds.stream().noneMatch(skuId -> Objects.equals(Long.parseLong(itemVo.getSkuId()), skuId)));
        } else {
            //按商品过滤
            List<Long> itemIds = items.stream().map(entity -> entity.getItemId()).collect(Collectors.toList());
            // Parses each context line's item ID as a long and keeps the line when it equals any
            // configured item ID.
            context.getItems().removeIf(itemVo -> itemIds.stream().noneMatch(itemId -> Objects.equals(Long.parseLong(itemVo.getItemId()), itemId)));
        }
        // Filtering changes the context's own item list, so dropped lines are gone for later
        // readers of the context. Returns true only when at least one line survives.
        return CollectionUtils.isNotEmpty(context.getItems());
    }

    /**
     * Throws for the first missing parameter, checked in the order type, seller IDs, items.
     */
    public void validateParams(Param typeParam, Param sellerIdsParam, Param param) throws ProBizException {
        if (null == typeParam) {
            throw new ProBizException(ProExceptionCode.ENGINE_CONFIG_ERR.format("活动商品范围[type]未配置"));
        } else if (null == sellerIdsParam) {
            throw new ProBizException(ProExceptionCode.ENGINE_CONFIG_ERR.format("选择商户ID[sellerIds]未配置"));
        } else if (null == param) {
            throw new ProBizException(ProExceptionCode.ENGINE_CONFIG_ERR.format("部分商品条件[items]未配置"));
        }
    }


    @Override
    public boolean apply(final TemplateDefine define, final ConditionRespDto conditionRespDto, final ItemVo itemVo) {
        // Unlike execute, apply parses its configuration from the condition's stored JSON
        // parameters rather than a passed-in map.
        Param param = define.getParam(CONFIG_PARAM_KEY_ITEMS);
        if (null == param) {
            throw new ProBizException(ProExceptionCode.ENGINE_CONFIG_ERR.format("商品条件[items]未配置"));
        }

        // 解析 json 成 Map
        Map<String, ?> configParams = JSON.parseObject(conditionRespDto.getConditionParams());

        //获得配置的商品列表
        List<FullDecActItem> items = converter(configParams.get(CONFIG_PARAM_KEY_ITEMS), param, define.getLoadClass());
        // An empty or missing configured list makes every candidate fail.
        if (CollectionUtils.isNotEmpty(items)) {
            //判断商品是否存在商品列表中
            return items.stream().anyMatch(item -> {
                //商品ID
                String target = item.getItemId().toString();
                String source = itemVo.getItemId();
                //判断是否存在skuId
                if (null != itemVo.getSkuId()) {
                    // The SKU part is added on both sides only when the candidate has a SKU, so a
                    // candidate without one is matched on item and shop alone.
                    target = target + ":" + item.getSkuId();
                    source = source + ":" + itemVo.getSkuId();
                }
                target = target + ":" + item.getShopId();
                source = source + ":" + itemVo.getShopId();

                // Example: config item 1, SKU 2, shop 3 gives "1:2:3". A candidate with item 1, no
                // SKU and shop 3 gives "1:3" against config "1:3".
                return target.equals(source);
            });
        } else {
            return false;
        }
    }

    @Override
    public Set<ActivityItemDto> getItems(final TemplateDefine define, final ConditionRespDto conditionRespDto, final Map<String, ?> configParams) {
        Param param = define.getParam(CONFIG_PARAM_KEY_ITEMS);

        Set<ActivityItemDto> availableItems = Sets.newHashSet();
        // If the activity cannot be found, an immutable empty set is returned instead of the
        // configured items.
        ActivityRespDto activityRespDto = activityService.queryById(conditionRespDto.getActivityId());
        if (null == activityRespDto) {
            return Collections.EMPTY_SET;
        }
        //获得配置的商品列表
        List<FullDecActItem> items = converter(configParams.get(CONFIG_PARAM_KEY_ITEMS), param, define.getLoadClass());
        if (CollectionUtils.isNotEmpty(items)) {
            // Each configured entry becomes one shop/item pair; SKU IDs are not carried over.
            availableItems = items.stream().map(fullDecActItem -> new ActivityItemDto(fullDecActItem.getShopId(), fullDecActItem.getItemId())).collect(Collectors.toSet());
        }
        // An empty configured list returns the empty set created above.
        return availableItems;
    }
}
