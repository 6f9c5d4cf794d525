/*
 * Coupon condition holding a list of configured SKU entries, each with a shop id, a SKU id and an
 * exclude mark. execute removes excluded SKUs from the order's items in place. It then accepts the
 * coupon only if items remain and the first one belongs to the shop of the first configured entry;
 * any failure throws ProBizException. apply runs execute for a single item and turns that
 * exception into false. getItems builds an item shelf query from the activity and the configured
 * SKU ids, and the static helpers parse entries from JSON and pick SKU ids by exclude mark.
 */
package com.brasanor.yundt.icom.bundle.b2b.center.promotion.biz.activity.engine.condition;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemShelfQueryReqDto;
import com.brasanor.yundt.icom.bundle.b2b.center.promotion.api.dto.CouponTemplateItemSkuDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ActivityRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ConditionRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.crowdordering.dto.request.ActivityItemDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exception.ProBizException;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exception.ProExceptionCode;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.EngineParams;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.ItemVo;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.Param;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.TemplateDefine;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.tag.service.IItemActivityTagService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.center.activity.base.service.IActivityService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.engine.core.ConditionTemplate;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.engine.core.ItemConditionTemplate;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Description:  优惠卷黑名单商品编码
 *
 */
public class CouponBlackSkuCondition extends ItemConditionTemplate {

    /**
     * Key for both the Param definition in the template and the configured entries, whether those
     * come from config params or from the JSON read by parseParams.
     */
    public final static String BLACK_ITEM_CONDITION = "CouponBlackSkuCondition.items";
    private Logger logger = LoggerFactory.getLogger(CouponBlackSkuCondition.class);
    @Resource
    private IActivityService activityService;

    @Resource
    private IItemActivityTagService itemActivityTagService;

    @Override
    public <T extends EngineParams> boolean execute(TemplateDefine define, ConditionRespDto conditionRespDto, T context, Map<String, ?> configParams) {
        Param param = define.getParam(BLACK_ITEM_CONDITION);
        if (null == param) {
            throw new ProBizException("单品条件未配置");
        }
        Collection<CouponTemplateItemSkuDto> items = (Collection) ConditionTemplate.converter(configParams.get(BLACK_ITEM_CONDITION), param, define.getLoadClass());
        // With no configured entries, the coupon applies and the order's items are left as they
        // are.
        if (CollectionUtils.isEmpty(items)) {
            return true;
        }
        List<String> excludeSkuIds = parseIncludeParams(items,true);

        // Mutates the caller's item list: each item whose SKU id equals one of the excluded string
        // ids, compared via Objects.equals, is removed.
        context.getItems().removeIf(itemVo -> excludeSkuIds.stream().anyMatch(skuId -> Objects.equals(itemVo.getSkuId(), skuId)));

        // Only the first remaining item's shop id is compared with the first configured entry's
        // shop id as a string; an empty list after removal also throws.
        if(!CollectionUtils.isEmpty(context.getItems())&&context.getItems().get(0).getShopId().equals(items.stream().findFirst().get().getShopId().toString())){
            return true;
        }else{
            throw new ProBizException(ProExceptionCode.PARAMETER_ERROR.format("商品品类不符合要求，当前优惠券不可用"));
        }
    }

    /**
     * Returns an empty list for blank input or when the JSON object has no array under
     * BLACK_ITEM_CONDITION; otherwise each array element becomes a CouponTemplateItemSkuDto.
     */
    public static List<CouponTemplateItemSkuDto> parseParams(String conditionParams) {
        if (StringUtils.isBlank(conditionParams)) {
            return Collections.emptyList();
        }
        JSONArray jsonArray = JSON.parseObject(conditionParams).getJSONArray(BLACK_ITEM_CONDITION);
        if (jsonArray == null) {
            return Collections.emptyList();
        }
        return jsonArray.toJavaList(CouponTemplateItemSkuDto.class);
    }

    /**
     * Collects the string SKU ids of entries whose exclude mark equals isExclude. For example,
     * entries {1, exclude} and {2, not exclude} with true give ["1"]; the result is never null.
     */
    public static List<String> parseIncludeParams(Collection<CouponTemplateItemSkuDto> items,boolean isExclude) {
        if (CollectionUtils.isEmpty(items)) {
            return Lists.newArrayList();
        }
        List<String> skuIds = items.stream().filter(param -> param.isExclude() == isExclude)
                .map(e -> e.getSkuId().toString()).collect(Collectors.toList());
        if (CollectionUtils.isEmpty(skuIds)) {
            skuIds = Lists.newArrayList();
        }
        return skuIds;
    }

    public boolean apply(TemplateDefine define, ConditionRespDto conditionRespDto, ItemVo itemVo) {
        // The stored condition params are parsed into the map from which execute reads
        // BLACK_ITEM_CONDITION.
        Map<String, ?> configParams = JSON.parseObject(conditionRespDto.getConditionParams());
        List<ItemVo> items = new ArrayList<>();
        items.add(itemVo);
        //入参
        EngineParams engineParams = new EngineParams();
        engineParams.setItems(items);
        engineParams.setActivityId(conditionRespDto.getActivityId());
        try {
            // execute runs on a throwaway EngineParams holding only this item and the activity id,
            // so its in-place removal affects only that local list. Only ProBizException turns
            // into false; other exceptions propagate.
            execute(define, conditionRespDto, engineParams, configParams);
            return true;
        } catch (ProBizException e) {
            logger.info("条件检查不通过", e);
        }
        return false;
    }

    public Set<ActivityItemDto> getItems(TemplateDefine define, ConditionRespDto conditionRespDto, Map<String, ?> configParams) {
        Param param = define.getParam(BLACK_ITEM_CONDITION);
        if (null == param) {
            throw new ProBizException("单品条件未配置");
        }
        Collection<CouponTemplateItemSkuDto> items = (Collection) ConditionTemplate.converter(configParams.get(BLACK_ITEM_CONDITION), param, define.getLoadClass());
        ActivityRespDto activityRespDto = activityService.queryById(conditionRespDto.getActivityId());
        if (null == activityRespDto) {
            // An unknown activity id yields an empty set instead of a query.
            return Collections.EMPTY_SET;
        }
        ItemShelfQueryReqDto queryReqDto = new ItemShelfQueryReqDto();
        queryReqDto.setInstanceId(activityRespDto.getInstanceId());
        queryReqDto.setTenantId(activityRespDto.getTenantId());
        queryReqDto.setSellerId(activityRespDto.getSellerId());
        queryReqDto.setShopId(activityRespDto.getShopId());
        if (CollectionUtils.isNotEmpty(items)) {
            // All configured SKU ids go into the filter regardless of their exclude mark; with no
            // entries, the query carries no SKU filter.
            List<Long> outSkuIds = items.stream().map(CouponTemplateItemSkuDto::getSkuId).collect(Collectors.toList());
            queryReqDto.setOutSkuIds(outSkuIds);
        }
        return itemActivityTagService.queryItemsForB2b(queryReqDto);
    }
}
