/*
 * Decides whether a coupon may be used on the items in an engine request, based on a configured
 * list of SKUs, and narrows the coupon to the items that match. execute reads the SKU entries
 * stored under COUPON_ITEM_CONDITION and keeps the request items whose SKU is in the included
 * list. It throws ProBizException when nothing matches or the shop differs, and otherwise records
 * the matches on the request's coupon for the current activity. apply runs execute for a single
 * item and turns that exception into false. getItems lists the items a coupon covers, and falls
 * back to a shop shelf query through the activity when no SKUs are configured.
 */
package com.brasanor.yundt.icom.bundle.b2b.center.promotion.biz.activity.engine.condition;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemShelfQueryReqDto;
import com.brasanor.yundt.icom.bundle.b2b.center.promotion.api.dto.CouponTemplateItemSkuDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ActivityRespDto;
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
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.engine.condition.CouponItemsCondition;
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

/**
 * <p>优惠券可用商品</p>
 *
 */
public class CouponItemSkusCondition extends ItemConditionTemplate{

    /**
     * 可用商品条件参数键
     */
    public static final String COUPON_ITEM_CONDITION = "CouponItemSkusCondition.items";

    private Logger logger = LoggerFactory.getLogger(CouponItemsCondition.class);

    @Resource
    private IActivityService activityService;

    @Resource
    private IItemActivityTagService itemActivityTagService;

    @Override
    public <T extends EngineParams> boolean execute(TemplateDefine define, ConditionRespDto conditionRespDto, T context, Map<String, ?> configParams) {
        //获取条件中参数
        Param param = define.getParam(COUPON_ITEM_CONDITION);
		// A definition without this parameter means the condition was set up wrongly, so the check
		// fails hard instead of passing.
		if (null == param) {
            throw new ProBizException("单品条件未配置");
		}
        // The converter turns the raw config value into the type named by the definition's load
        // class, and the cast expects that type to be a collection of CouponTemplateItemSkuDto.
        Collection<CouponTemplateItemSkuDto> items = (Collection<CouponTemplateItemSkuDto>) ConditionTemplate.converter(configParams.get(COUPON_ITEM_CONDITION), param, define.getLoadClass());
		// An empty or absent list means there is no SKU restriction, so the coupon passes and its
		// item list is left unchanged.
		if(CollectionUtils.isEmpty(items)) {//没有指定不考虑校验
			return true;
		}

        // Only entries with isExclude false are kept, so a SKU that is listed only as excluded
        // simply never matches here.
        List<String> includeSkuIds = parseIncludeParams(items, false);
        List<ItemVo> matchItems = new ArrayList<>();
        //匹配可用商品并生成对应的订单商品信息
        for (ItemVo itemVo : context.getItems()) {
            // The comparison is done on strings because parseIncludeParams uses toString on skuId;
            // for example, a configured skuId of 1001L becomes "1001" and matches an item whose
            // skuId is "1001".
            if (includeSkuIds.contains(itemVo.getSkuId())) {
                matchItems.add(itemVo);
            }
        }

        if (CollectionUtils.isEmpty(matchItems) || !context.getItems().get(0).getShopId().equals(items.stream().findFirst().get().getShopId().toString())) {
            throw new ProBizException(ProExceptionCode.PARAMETER_ERROR.format("优惠券可用商品不符合条件，当前优惠券不可用"));
        }else {
            // If the request holds no coupon for the current activity, the matches are not stored
            // anywhere, but the condition still passes.
            ActivityCoupon activityCoupon = context.getCouponByActivityId(context.getActivityId());
            if (null != activityCoupon) {
                activityCoupon.setItems(matchItems);
            }
            return true;
        }
    }

	/**
	 * @description  解析参数转换成对象
	 */
	public static List<CouponTemplateItemDto> parseParams(String conditionParams) {
		// Blank input yields an immutable empty list, so callers must not add to the result.
		if (StringUtils.isBlank(conditionParams)) {
			return Collections.emptyList();
		}
		// The input must be a JSON object whose COUPON_ITEM_CONDITION key holds an array; a
		// missing key gives an empty list.
		JSONArray jsonArray = JSON.parseObject(conditionParams).getJSONArray(COUPON_ITEM_CONDITION);
		if (jsonArray == null) {
			return Collections.emptyList();
		}
		return jsonArray.toJavaList(CouponTemplateItemDto.class);
	}

    /**
     * @description 解析条件中参数，取出商品SKU编号
     * @return isExclude为false时，只返回包含商品，否则只返回排除商品
     */
    public static List<String> parseIncludeParams(Collection<CouponTemplateItemSkuDto> items, boolean isExclude) {
        if (CollectionUtils.isEmpty(items)) {
			return Lists.newArrayList();
		}
        // Each entry needs a non-null skuId for the toString call. For example, with isExclude
        // false, the entries {1001, include} and {1002, exclude} yield ["1001"].
        List<String> collect = items.stream().filter(param -> param.isExclude() == isExclude).map(e -> e.getSkuId().toString()).collect(Collectors.toList());

		if (CollectionUtils.isEmpty(collect)) {
			collect = Lists.newArrayList();
		}
		return collect;
	}

    /**
     * 条件计算
     *
     * @param define        条件定义
     * @param itemVo 商品信息
     * @param conditionRespDto
     * @return true : 可用，false:不可用
     */
    public boolean apply(TemplateDefine define, ConditionRespDto conditionRespDto, ItemVo itemVo) {
        // The condition params are parsed into the same key-to-value map shape that execute reads.
        Map<String, ?> configParams = JSON.parseObject(conditionRespDto.getConditionParams());
        List<ItemVo> items = new ArrayList<>();
        items.add(itemVo);

        // A fresh one-item request makes execute judge only this item; the activity id is copied
        // so that execute's coupon lookup uses the same activity.
        EngineParams engineParams = new EngineParams();
        engineParams.setItems(items);
        engineParams.setActivityId(conditionRespDto.getActivityId());
        try {
            execute(define, conditionRespDto, engineParams, configParams);
        } catch (ProBizException e) {
            logger.info("条件检查不通过",e);
            return false;
        }
        return true;
    }

    public Set<ActivityItemDto> getItems(TemplateDefine define, ConditionRespDto conditionRespDto, Map<String, ?> configParams) {
        Param param = define.getParam(COUPON_ITEM_CONDITION);
        if (null == param) {
            throw new ProBizException("单品条件未配置");
        }
        Collection<CouponTemplateItemSkuDto> items = (Collection<CouponTemplateItemSkuDto>) ConditionTemplate.converter(configParams.get(COUPON_ITEM_CONDITION), param, define.getLoadClass());
        //如果未指定商品，往上层查询可用商品
        if(CollectionUtils.isEmpty(items)) {
            // When no SKUs are configured, the candidate items come from the shelf of the
            // activity's own instance, tenant, seller and shop; an unknown activity gives an empty
            // set.
            ActivityRespDto activityRespDto = activityService.queryById(conditionRespDto.getActivityId());
            if (null == activityRespDto) {
                return Collections.emptySet();
            }

            ItemShelfQueryReqDto queryReqDto = new ItemShelfQueryReqDto();
            queryReqDto.setInstanceId(activityRespDto.getInstanceId());
            queryReqDto.setTenantId(activityRespDto.getTenantId());
            queryReqDto.setSellerId(activityRespDto.getSellerId());
            queryReqDto.setShopId(activityRespDto.getShopId());
            return itemActivityTagService.queryItemsForB2b(queryReqDto);
        }
        // Each configured entry becomes a shop id paired with its item code parsed as a Long, so a
        // non-numeric item code throws NumberFormatException.
        return items.stream().map(couponItem -> new ActivityItemDto(couponItem.getShopId(), Long.valueOf(couponItem.getItemCode()))).collect(Collectors.toSet());
    }
}
