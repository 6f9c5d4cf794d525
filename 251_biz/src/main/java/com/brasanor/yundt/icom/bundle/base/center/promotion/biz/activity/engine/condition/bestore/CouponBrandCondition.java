/*
 * Applies a coupon's brand restriction to candidate items. execute converts the configured brand
 * entries, keeps items that match the include brands, drops items that match the exclude brands,
 * and stores the survivors on the context's activity coupon. When nothing survives, execute throws
 * ProBizException. apply checks a single item: it fetches the item's brand from the item query
 * API, wraps the item in a fresh EngineParams and treats an exception from execute as a failed
 * check. getItems builds a shelf query scoped to the activity's instance, tenant, seller and shop,
 * narrowed to the include brand IDs. The static helpers read the raw JSON config and split entries
 * by their exclude flag.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.engine.condition.bestore;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemShelfQueryReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemRespDto;
import com.brasanor.yundt.cube.center.item.api.base.query.IItemQueryApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ActivityRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ConditionRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.CouponTemplateBrandDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.crowdordering.dto.request.ActivityItemDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exception.ProBizException;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exception.ProExceptionCode;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.ActivityCoupon;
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
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * @Description : 优惠券-商品品牌条件
 */
public class CouponBrandCondition extends ItemConditionTemplate {

    /**
     * Used only by apply, to log rejected checks at info level together with the exception.
     */
    private Logger logger = LoggerFactory.getLogger(CouponBrandCondition.class);
    /**
     * Serves three purposes: looking up the Param definition in TemplateDefine, looking up the
     * value in the params map, and naming the JSON array field that parseParams reads. Configs
     * stored under a different key would no longer be found.
     */
    public static final  String            COUPON_BRAND_CONDITION = "CouponBrandCondition.brands";

    /**
     * Used by apply to resolve an item's brand, since the ItemVo passed in may lack it.
     */
    @Autowired
    private IItemQueryApi itemQueryApi;
    /**
     * Used by getItems together with activityService to list the activity's shelf items.
     */
    @Resource
    private IItemActivityTagService itemActivityTagService;
    @Resource
    private IActivityService        activityService;

    /**
     * Requires the brand Param to be defined in define, otherwise it throws. It filters
     * context.getItems() in place, so callers see the reduced list. It returns true or throws; it
     * never returns false.
     */
    @Override
    public <T extends EngineParams> boolean execute(TemplateDefine define, ConditionRespDto conditionRespDto, T context, Map<String, ?> activityParams) {
        Param param = define.getParam(COUPON_BRAND_CONDITION);
        if (null == param) {
            throw new ProBizException("优惠券商品品牌条件未配置");
        }
        // The converter turns the raw param value into brand entries according to the Param and
        // the define's load class. The cast is unchecked, so entries of another type would only
        // fail when they are used.
        Collection<CouponTemplateBrandDto> brands = (Collection<CouponTemplateBrandDto>) ConditionTemplate.converter(activityParams.get(COUPON_BRAND_CONDITION), param, define.getLoadClass());
        // 配置为空，条件通过
        if (CollectionUtils.isEmpty(brands)) {
            return true;
        }
        // Entries whose exclude flag is false. The list is empty when every entry is an exclude
        // entry, and in that case the include filter is skipped.
        List<Long> includeBrandIds = parseBrandIds(brands, false);
        // The include filter runs first, when the include list is not empty, then the exclude
        // filter, so a kept item shares a brand with a non-empty include list and none with the
        // exclude list. Example: include {1,2}, exclude
        // {2}; brands [1,3] stay, [2] and [3] are removed.
        if (CollectionUtils.isNotEmpty(includeBrandIds)) {
            context.getItems().removeIf(itemVo -> !CollectionUtils.containsAny(includeBrandIds, itemVo.getItemBrands()));
        }
        // This filter runs even when the list is empty. In that case containsAny is false for
        // every item and nothing is removed. Example: exclude [] leaves items with brands [1] and
        // [3] untouched.
        List<Long> excludeBrandIds = parseBrandIds(brands, true);
        context.getItems().removeIf(itemVo -> CollectionUtils.containsAny(excludeBrandIds, itemVo.getItemBrands()));
        // Checked only after both filters. Throwing here is how apply learns that the item was
        // rejected.
        if (CollectionUtils.isEmpty(context.getItems())) {
            throw new ProBizException(ProExceptionCode.PARAMETER_ERROR.format("品牌不符合要求，当前优惠券不可用"));
        }
        // When the context holds no coupon for its activity ID, the filtered items stay only in
        // the context.
        ActivityCoupon activityCoupon = context.getCouponByActivityId(context.getActivityId());
        if (activityCoupon != null) {
            activityCoupon.setItems(context.getItems());
        }
        return true;
    }
    /**
     * A blank string or a missing key gives Collections.emptyList(), which is immutable. Otherwise
     * it returns the array found under the brand key, for example
     * {"CouponBrandCondition.brands":[...]}, with each element bound to CouponTemplateBrandDto.
     */
    public static List<CouponTemplateBrandDto> parseParams(String conditionParams) {
        if (StringUtils.isBlank(conditionParams)) {
            return Collections.emptyList();
        }
        JSONArray jsonArray = JSON.parseObject(conditionParams).getJSONArray(COUPON_BRAND_CONDITION);
        if (jsonArray == null) {
            return Collections.emptyList();
        }
        return jsonArray.toJavaList(CouponTemplateBrandDto.class);
    }
    /**
     * Returns the brand IDs of the entries whose exclude flag equals isExclude, in input order.
     * The result is a mutable list and is never null. Example: entries (1, include) and (2,
     * exclude) give [1] for false and [2] for true.
     */
    public static List<Long> parseBrandIds(Collection<CouponTemplateBrandDto> brands, boolean isExclude) {
        if (CollectionUtils.isNotEmpty(brands)) {
            List<Long> brandIds =
                    brands.stream()
                            .filter(param -> param.isExclude() == isExclude)
                            .map(CouponTemplateBrandDto::getBrandId)
                            .collect(Collectors.toList());
            if (CollectionUtils.isNotEmpty(brandIds)){
                return brandIds;
            }
        }
        return Lists.newArrayList();
    }

    /**
     * Only the first result of the item lookup supplies the brand. conditionParams is parsed as
     * the JSON config map and passed to execute. The result is false when the item is not found or
     * when execute throws ProBizException; other exceptions propagate.
     */
    @Override
    public boolean apply(TemplateDefine define, ConditionRespDto conditionRespDto, ItemVo itemVo) {
        List<ItemRespDto> itemRespDtos = itemQueryApi.queryByItemIds(itemVo.getItemId()).getData();
        // Covers both a null and an empty data list in the response.
        if (CollectionUtils.isEmpty(itemRespDtos)) {
            return false;
        }
        ItemRespDto itemRespDto = itemRespDtos.get(0);
        // 获取优惠券商品品牌条件参数
        Map<String, ?> configParams = JSON.parseObject(conditionRespDto.getConditionParams());

        // 执行优惠券商品品牌条件判断逻辑
        List<ItemVo> items = new ArrayList<>();
        List<Long> itemBrands = new ArrayList<>();
        itemBrands.add(itemRespDto.getBrandId());
        // Overwrites the brand list on the caller's ItemVo, so the lookup's brand remains on it
        // after this call.
        itemVo.setItemBrands(itemBrands);
        items.add(itemVo);
        EngineParams engineParams = new EngineParams();
        engineParams.setItems(items);
        try {
            execute(define, conditionRespDto, engineParams, configParams);
            return true;
        } catch (ProBizException e) {
            logger.info("条件检查不通过",e);
            return false;
        }
    }

    /**
     * Returns an empty set when the activity does not exist. With no brand entries the shelf query
     * carries no brand filter, and exclude entries are never sent to the query.
     */
    @Override
    public Set<ActivityItemDto> getItems(TemplateDefine define, ConditionRespDto conditionRespDto, Map<String, ?> configParams) {
        Param param = define.getParam(COUPON_BRAND_CONDITION);
        if (null == param) {
            throw new ProBizException("优惠券商品品牌条件未配置");
        }
        Collection<CouponTemplateBrandDto> brands = (Collection<CouponTemplateBrandDto>) ConditionTemplate.converter(configParams.get(COUPON_BRAND_CONDITION), param, define.getLoadClass());
        // 获取货盘关联商品
        ActivityRespDto activityRespDto = activityService.queryById(conditionRespDto.getActivityId());
        if (null == activityRespDto) {
            return Collections.EMPTY_SET;
        }
        ItemShelfQueryReqDto queryReqDto = new ItemShelfQueryReqDto();
        queryReqDto.setInstanceId(activityRespDto.getInstanceId());
        queryReqDto.setTenantId(activityRespDto.getTenantId());
        queryReqDto.setSellerId(activityRespDto.getSellerId());
        queryReqDto.setShopId(activityRespDto.getShopId());
        if (!CollectionUtils.isEmpty(brands)) {
            List<Long> includeBrandIds = parseBrandIds(brands, false);
            queryReqDto.setBrandIds(includeBrandIds);
        }
        return itemActivityTagService.queryItemsForB2b(queryReqDto);
    }
}
