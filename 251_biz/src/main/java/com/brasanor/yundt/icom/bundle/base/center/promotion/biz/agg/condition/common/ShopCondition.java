/*
 * Builds a shop-range condition from the shops of an activity's items when an activity is
 * converted to a condition. convertToCondition picks the item list by the DTO's concrete type,
 * collects the shop ids, wraps each one as a CouponTemplateShopDto, and writes the list and a
 * range type into the JSON condition params. parse leaves the DTO unchanged, so this template
 * writes shops but does not read them back.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.agg.condition.common;

import com.alibaba.fastjson.JSON;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ConditionReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.ActivityType;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.constants.enums.CouponTemplateShopTypeEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ConditionRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.CouponTemplateShopDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.common.BaseActivityDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.request.PromotionActivityItemDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.request.exchange.ExchangeActivityDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.request.fullreduction.FullReductionActivityDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.request.group.GroupActivityDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.request.group.GroupActivityItemDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.request.returngift.ReturnGiftActivityDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.request.seckill.SeckillActivityDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.request.timediscount.TimeDiscountActivityDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.agg.condition.AbstractBaseTemplate;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;

/**
 * <p>特定店铺</p>
 */
public class ShopCondition extends AbstractBaseTemplate {

	@Override
	protected <T extends BaseActivityDto> void parse(ConditionRespDto conditionRespDto, T t) {
		
	}
	
	@Override
	public long getConditionTemplateId() {
		return 1196944771412880269L;
	}
	
	@Override
	public long getRuleId() {
		return 0;
	}

	@Override
	public boolean support(ActivityType type) {
		return true;
	}

	@Override
	public <T extends BaseActivityDto> ConditionReqDto convertToCondition(T t) {
		ConditionReqDto conditionReqDto = getConditionReqDto();
		// Stays null for any DTO type not matched below, which leads to the all-shop range.
		List<Long> shopIds = null;
		if(t instanceof GroupActivityDto){
			GroupActivityDto activityDto = (GroupActivityDto) t;
			// distinct() drops repeated shops: items in shops 5, 5 and 7 give [5, 7].
			shopIds = activityDto.getItems().stream().map(GroupActivityItemDto::getShopId).distinct().collect(Collectors.toList());
		}else if(t instanceof FullReductionActivityDto){
			FullReductionActivityDto activityDto = (FullReductionActivityDto) t;
			// Null or empty items leave shopIds null, so the range falls back to all shops.
			if(CollectionUtils.isNotEmpty(activityDto.getActivityItems())){
				shopIds = activityDto.getActivityItems().stream().map(PromotionActivityItemDto::getShopId).distinct().collect(Collectors.toList());
			}
		}else if(t instanceof TimeDiscountActivityDto){
			TimeDiscountActivityDto activityDto = (TimeDiscountActivityDto) t;
			shopIds = activityDto.getActivityItems().stream().map(PromotionActivityItemDto::getShopId).distinct().collect(Collectors.toList());
		}else if (t instanceof SeckillActivityDto){
			SeckillActivityDto activityDto = (SeckillActivityDto) t;
			// Seckill items are read as GroupActivityItemDto to get the shop id.
			shopIds = activityDto.getActivityItems().stream().map(GroupActivityItemDto::getShopId).distinct().collect(Collectors.toList());
		}else if(t instanceof ReturnGiftActivityDto){
			ReturnGiftActivityDto activityDto = (ReturnGiftActivityDto) t;
			// There is no distinct() here or in the exchange branch, so a shop repeated across
			// items appears once per item.
			shopIds = activityDto.getActivityItems().stream().map(PromotionActivityItemDto::getShopId).collect(Collectors.toList());
		}else if(t instanceof ExchangeActivityDto){
			ExchangeActivityDto activityDto = (ExchangeActivityDto) t;
			shopIds = activityDto.getActivityItems().stream().map(PromotionActivityItemDto::getShopId).collect(Collectors.toList());
		}
		List<CouponTemplateShopDto> shopDtos = Lists.newArrayList();
		if(CollectionUtils.isNotEmpty(shopIds)){
			// Each id becomes a shop entry whose code is the id's decimal text, e.g. 7 becomes
			// "7", and each entry is marked effective.
			shopDtos = shopIds.stream().map(shopId -> {
				CouponTemplateShopDto shop = new CouponTemplateShopDto();
				shop.setShopCode(shopId.toString());
				shop.setEffective(true);
				return shop;
			}).collect(Collectors.toList());
		}
		Map<String, Object> shopConditionParam = Maps.newHashMap();
		shopConditionParam.put("CouponShopCondition.shopIds",shopDtos);
		// A null or empty id list gives the all-shop type together with an empty shop list.
		// Otherwise the type is included-part-shop, e.g. [5, 7] gives two entries and the partial
		// range.
		Integer shopRangeType = CollectionUtils.isEmpty(shopIds)? CouponTemplateShopTypeEnum.ALL_SHOP.getType() : CouponTemplateShopTypeEnum.INCLUDE_PART_SHOP.getType();
		shopConditionParam.put("CouponShopCondition.shopRangeType",shopRangeType);
		// Both keys use the CouponShopCondition prefix and are serialised together into one JSON
		// object string.
		conditionReqDto.setConditionParams(JSON.toJSONString(shopConditionParam));
		return conditionReqDto;
	}

}
