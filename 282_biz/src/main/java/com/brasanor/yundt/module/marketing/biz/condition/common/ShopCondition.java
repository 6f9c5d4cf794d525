/*
 * Turns an activity's item list into a shop-scope condition. convertToCondition gathers the
 * distinct shop IDs of the activity items and wraps each one as an effective
 * CouponTemplateShopDto. It then serializes them, together with a range type, into JSON condition
 * parameters on the request from getConditionReqDto. It supports every activity type, and parse
 * reads nothing back.
 */
package com.brasanor.yundt.module.marketing.biz.condition.common;

import com.alibaba.fastjson.JSON;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ConditionReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.ActivityType;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.constants.enums.CouponTemplateShopTypeEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ConditionRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.CouponTemplateShopDto;
import com.brasanor.yundt.module.marketing.api.common.BaseActivityTobDto;
import com.brasanor.yundt.module.marketing.api.dto.request.PromotionActivityItemDto;
import com.brasanor.yundt.module.marketing.api.dto.request.fullreduction.FullReductionActivityDto;
import com.brasanor.yundt.module.marketing.api.dto.request.group.GroupActivityDto;
import com.brasanor.yundt.module.marketing.api.dto.request.group.GroupActivityItemDto;
import com.brasanor.yundt.module.marketing.api.dto.request.returngift.ReturnGiftActivityDto;
import com.brasanor.yundt.module.marketing.api.dto.request.seckill.SeckillActivityDto;
import com.brasanor.yundt.module.marketing.api.dto.request.timediscount.TimeDiscountActivityDto;
import com.brasanor.yundt.module.marketing.biz.condition.AbstractBaseTemplate;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;

/**
 * 描述：店铺条件器
 */
public class ShopCondition extends AbstractBaseTemplate {

	@Override
	public long getConditionTemplateId() {
		return 1196944771412880269L;
	}

	@Override
	public long getRuleId() {
		return 0;
	}

	/**
	 * Left empty, so stored shop parameters are never copied back onto bizDto.
	 */
	@Override
	protected <T extends BaseActivityTobDto> void parse(ConditionRespDto conditionRespDto, T bizDto) {

	}

	@Override
	public boolean support(ActivityType activityType) {
		return true;
	}

	@Override
	public <T extends BaseActivityTobDto> ConditionReqDto convertToCondition(T bizDto) {
		ConditionReqDto conditionReqDto = getConditionReqDto();
		// Stays null for SeckillActivityDto and for any DTO type not matched below, which later
		// selects the all-shops range.
		List<Long> shopIds = null;
		if (bizDto instanceof GroupActivityDto) {
			GroupActivityDto activityDto = (GroupActivityDto)bizDto;
			// distinct keeps the first occurrence of each shop ID, in item order.
			shopIds = activityDto.getItems().stream().map(GroupActivityItemDto::getShopId).distinct().collect(Collectors.toList());
		} else if (bizDto instanceof FullReductionActivityDto) {
			FullReductionActivityDto activityDto = (FullReductionActivityDto)bizDto;
			if (CollectionUtils.isNotEmpty(activityDto.getActivityItems())) {
				shopIds = activityDto.getActivityItems().stream().map(PromotionActivityItemDto::getShopId).distinct().collect(Collectors.toList());
			}
		} else if (bizDto instanceof TimeDiscountActivityDto) {
			TimeDiscountActivityDto activityDto = (TimeDiscountActivityDto)bizDto;
			if (CollectionUtils.isNotEmpty(activityDto.getActivityItems())) {
				shopIds = activityDto.getActivityItems().stream().map(PromotionActivityItemDto::getShopId).distinct().collect(Collectors.toList());
			}
		} else if (bizDto instanceof SeckillActivityDto) {
			// This branch collects no shop IDs, so a seckill activity always ends up with an empty
			// shop list and the all-shops range.
			SeckillActivityDto dto = (SeckillActivityDto)bizDto;
		} else if (bizDto instanceof ReturnGiftActivityDto) {
			ReturnGiftActivityDto activityDto = (ReturnGiftActivityDto)bizDto;
			if (CollectionUtils.isNotEmpty(activityDto.getActivityItems())) {
				shopIds = activityDto.getActivityItems().stream().map(PromotionActivityItemDto::getShopId).distinct().collect(Collectors.toList());
			}
		}

		// Starts as an empty list so the shopIds key is written even when no IDs were found.
		List<CouponTemplateShopDto> shopDtos = Lists.newArrayList();
		if (CollectionUtils.isNotEmpty(shopIds)) {
			// Example: items with shop IDs 10, 10, 20 give shopIds [10, 20] and two entries with
			// shop codes "10" and "20", both marked effective.
			shopDtos = shopIds.stream().map(shopId -> {
				CouponTemplateShopDto shop = new CouponTemplateShopDto();
				shop.setShopCode(shopId.toString());
				shop.setEffective(true);
				return shop;
			}).collect(Collectors.toList());
		}
		Map<String, Object> shopConditionParam = Maps.newHashMap();
		shopConditionParam.put("CouponShopCondition.shopIds", shopDtos);
		// A null or empty ID list means the condition covers all shops; otherwise it covers only
		// the listed ones, so the [10, 20] case above gives INCLUDE_PART_SHOP.
		Integer shopRangeType = CollectionUtils.isEmpty(shopIds) ? CouponTemplateShopTypeEnum.ALL_SHOP.getType() : CouponTemplateShopTypeEnum.INCLUDE_PART_SHOP.getType();
		shopConditionParam.put("CouponShopCondition.shopRangeType", shopRangeType);
		// Both entries, keyed with the CouponShopCondition prefix, go into a single JSON string
		// built by fastjson.
		conditionReqDto.setConditionParams(JSON.toJSONString(shopConditionParam));
		return conditionReqDto;
	}
}
