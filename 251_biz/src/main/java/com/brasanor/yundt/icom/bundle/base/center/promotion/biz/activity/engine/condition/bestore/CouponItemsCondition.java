/*
 * Restricts a coupon to specific items. execute collects the context items whose ID matches an
 * item code from the include entries and stores that subset on the context's activity coupon. It
 * leaves the context's own item list untouched and throws when nothing matches. apply wraps one
 * item in a new EngineParams carrying the condition's activity ID and delegates to execute,
 * turning a ProBizException into false. getItems maps every configured entry, include or exclude,
 * to an ActivityItemDto of shop ID and numeric item code, without remote calls. parseParams and
 * parseIncludeParams are static parsers for the raw JSON and the converted entries.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.engine.condition.bestore;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.brasanor.yundt.cube.center.item.api.base.query.IItemQueryApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ConditionRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.CouponTemplateItemDto;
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
import java.util.HashSet;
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
 * @Description : 优惠券-商品条件
 */
public class CouponItemsCondition extends ItemConditionTemplate {

    /**
     * Names both the Param in TemplateDefine and the JSON array field that parseParams reads.
     */
    public static final String        COUPON_ITEM_CONDITION = "CouponItemsCondition.items";
    private Logger logger                 = LoggerFactory.getLogger(CouponItemsCondition.class);
    @Autowired
    private IItemQueryApi itemQueryApi;
    @Resource
    private IActivityService        activityService;
    @Resource
    private IItemActivityTagService itemActivityTagService;

    /**
     * Unlike the brand and category conditions, it builds a new matchItems list instead of
     * removing from context.getItems(). Entries flagged exclude take no part. If every entry is an
     * exclude entry, the include list is empty, nothing matches, and it throws.
     */
    @Override
    public <T extends EngineParams> boolean execute(TemplateDefine define, ConditionRespDto conditionRespDto, T context, Map<String, ?> configParams) {
        Param param = define.getParam(COUPON_ITEM_CONDITION);
        if (null == param) {
            throw new ProBizException("单品条件未配置");
        }
        Collection<CouponTemplateItemDto> items = (Collection<CouponTemplateItemDto>) ConditionTemplate.converter(configParams.get(COUPON_ITEM_CONDITION), param, define.getLoadClass());
        if (CollectionUtils.isEmpty(items)) {
            return true;
        }
        List<String> includeItemIds = parseIncludeParams(items, false);
        List<ItemVo> matchItems = new ArrayList<>();
        for (ItemVo itemVo : context.getItems()) {
            // Matching uses equals against String item codes, so the item ID must equal the code
            // exactly. Example: codes ["1001", "1002"] and items 1001 and 1003 give matchItems
            // [1001].
            if (includeItemIds.contains(itemVo.getItemId())) {
                matchItems.add(itemVo);
            }
        }
        if (CollectionUtils.isEmpty(matchItems)) {
            throw new ProBizException(ProExceptionCode.PARAMETER_ERROR.format("优惠券可用商品不符合条件，当前优惠券不可用"));
        }
        ActivityCoupon activityCoupon = context.getCouponByActivityId(context.getActivityId());
        if(null != activityCoupon){
            activityCoupon.setItems(matchItems);
        }
        return true;
    }
    /**
     * A blank string or a missing key gives the immutable Collections.emptyList(). Otherwise each
     * array element is bound to CouponTemplateItemDto.
     */
    public static List<CouponTemplateItemDto> parseParams(String conditionParams) {
        if (StringUtils.isBlank(conditionParams)) {
            return Collections.emptyList();
        }
        JSONArray jsonArray = JSON.parseObject(conditionParams).getJSONArray(COUPON_ITEM_CONDITION);
        if (jsonArray == null) {
            return Collections.emptyList();
        }
        return jsonArray.toJavaList(CouponTemplateItemDto.class);
    }
    /**
     * Returns the item codes of the entries whose exclude flag equals isExclude. The result is a
     * mutable list and is never null, even for empty input.
     */
    public static List<String> parseIncludeParams(Collection<CouponTemplateItemDto> items, boolean isExclude){
        if (CollectionUtils.isEmpty(items)) {
            return Lists.newArrayList();
        }
        List<String> itemIds =
                items.stream().
                        filter(param -> param.isExclude() == isExclude)
                        .map(CouponTemplateItemDto::getItemCode)
                        .collect(Collectors.toList());
        if (CollectionUtils.isEmpty(itemIds)) {
            itemIds = Lists.newArrayList();
        }
        return itemIds;
    }

    /**
     * Sets the activity ID so that execute's coupon lookup uses the condition's activity. The
     * caller's itemVo is not modified.
     */
    @Override
    public boolean apply(TemplateDefine define, ConditionRespDto conditionRespDto, ItemVo itemVo) {
        Map<String, ?> configParams = JSON.parseObject(conditionRespDto.getConditionParams());
        List<ItemVo> items = new ArrayList<>();
        items.add(itemVo);
        EngineParams engineParams = new EngineParams();
        engineParams.setItems(items);
        engineParams.setActivityId(conditionRespDto.getActivityId());
        try {
            execute(define, conditionRespDto, engineParams, configParams);
            return true;
        } catch (ProBizException e) {
            logger.info("条件检查不通过",e);
            return false;
        }
    }

    /**
     * The converted collection is mapped directly, so no activity lookup is needed. Long.valueOf
     * requires every item code to be numeric, otherwise it throws NumberFormatException.
     */
    @Override
    public Set<ActivityItemDto> getItems(TemplateDefine define, ConditionRespDto conditionRespDto, Map<String, ?> configParams) {
        Param param = define.getParam(COUPON_ITEM_CONDITION);
        if (null == param) {
            throw new ProBizException("单品条件未配置");
        }
        Collection<CouponTemplateItemDto> items = (Collection<CouponTemplateItemDto>) ConditionTemplate.converter(configParams.get(COUPON_ITEM_CONDITION), param, define.getLoadClass());
        if (items == null) {
            return new HashSet<>();
        }
        return items.stream().map(couponItem -> new ActivityItemDto(couponItem.getShopId(), Long.valueOf(couponItem.getItemCode()))).collect(Collectors.toSet());
    }
}
