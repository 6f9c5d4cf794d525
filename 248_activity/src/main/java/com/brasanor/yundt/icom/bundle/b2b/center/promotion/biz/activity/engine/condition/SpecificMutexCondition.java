/*
 * Applies mutual-exclusion rules between promotion activities for the current activity of an
 * engine request. execute removes the later activities in the request's id list that cannot be
 * combined with the current one. It then filters the unused activity list down to entries that
 * belong to the current activity or can be combined with it. isOverlap treats two activities as
 * combinable when they share a combined package or when the other one applies to none of the
 * items; otherwise it asks the relation service and records a reason when the answer is no.
 */
package com.brasanor.yundt.icom.bundle.b2b.center.promotion.biz.activity.engine.condition;

import com.alibaba.fastjson.JSON;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ConditionRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.ActivityCoupon;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.EngineParams;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.ItemVo;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.TemplateDefine;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.UnuesdActivityDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.base.service.IActivityRelationService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.tag.service.IItemActivityService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.engine.core.ConditionTemplate;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.fullreduction.condition.PointDeductMutexCondition;
import com.google.common.collect.Lists;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;

/**
 * @description  活动互斥校验
 */
public class SpecificMutexCondition extends ConditionTemplate{
	private static Logger logger = LoggerFactory.getLogger(SpecificMutexCondition.class);

	@Resource
	private ICacheService cacheService;

	@Resource
	private IActivityRelationService activityRelationService;

	@Autowired
	private PointDeductMutexCondition pointDeductMutexCondition;

	@Resource
	private IItemActivityService itemActivityService;

	@Override
	public <T extends EngineParams> boolean execute(TemplateDefine define, ConditionRespDto conditionRespDto, T params, Map<String, ?> activityParams) {
		Long currentActivityId = params.getActivityId();
		List<Long> sellerRelActivity = Lists.newArrayList();
		logger.info("所有活动:{}", JSON.toJSONString(params.getActivityIds()));

		// If the current id is not in the list, index is -1, so the first pass is skipped and
		// every entry from 0 onward is checked. Entries before the current index are never
		// examined.
		int index = params.getActivityIds().indexOf(currentActivityId);
		for (int i = index; i < params.getActivityIds().size(); i++) {
			if (i != index) {
				Long nextActivityId = params.getActivityIds().get(i);
				boolean isOverlap = isOverlap(currentActivityId,nextActivityId,params,false);
				if (!isOverlap) {
					// Removing at i shifts the later ids left, so i-- makes the loop revisit the
					// same index. For example, with [5,7,9] and current id 5, removing 7 gives
					// [5,9] and i returns to 1 for 9.
					params.getActivityIds().remove(i);
					i--;
				}
			}
		}

		//判断优惠券是否互斥
		if (!CollectionUtils.isEmpty(params.getUnusedActivityList())) {
			// The unused list is rebuilt rather than edited in place, so only the entries kept by
			// the test below survive.
			List<UnuesdActivityDto> unusedActivityList = Lists.newArrayList();
			for (UnuesdActivityDto unuesdActivityDto : params.getUnusedActivityList()) {
				// With unused set to true, isOverlap checks whether the activity applies to an
				// item, instead of reading the per-item activity mapping.
				if (contain(params, currentActivityId, unuesdActivityDto) || isOverlap(currentActivityId,unuesdActivityDto.getActivityId(),params,true)) {
					unusedActivityList.add(unuesdActivityDto);
				}
			}
			params.setUnusedActivityList(unusedActivityList);
		}
		return true;
	}

	/**
	 * With a couponId, the entry must belong to the current activity and its coupon must appear
	 * among the request's activity coupons; without one, the activity id match alone decides.
	 */
	private boolean contain(EngineParams params, Long currentActivityId, UnuesdActivityDto unuesdActivityDto) {
		if (null != unuesdActivityDto.getCouponId()) {
			List<ActivityCoupon> activityCoupons = params.getActivityCouponList();
			return currentActivityId.equals(unuesdActivityDto.getActivityId()) && activityCoupons.stream().anyMatch(activityCoupon -> activityCoupon.getCouponIds().contains(unuesdActivityDto.getCouponId()));
		}
		return currentActivityId.equals(unuesdActivityDto.getActivityId());
	}

	private <T extends EngineParams> boolean isOverlap(Long currentId, Long nextId,T params,boolean unused) {
		// Collects the distinct, non-null combined-package activity ids across all request items.
		List<Long> combinationIds = params.getItems().stream().map(ItemVo::getCombinedPackageActivityId)
				.filter(Objects::nonNull).distinct().collect(Collectors.toList());
		logger.info("互斥条件参数:商品{},符合优惠商品ID:{},下一个活动ID:{},当前活动ID:{}",JSON.toJSONString(params.getItems()),JSON.toJSONString(combinationIds),nextId,currentId);
		// When both activities come from the items' combined packages, they count as combinable
		// without consulting the relation service and without recording a reason.
		if (!CollectionUtils.isEmpty(combinationIds) && combinationIds.contains(nextId) && combinationIds.contains(currentId)) {
			return true;
		}
		// An activity that applies to none of the items cannot conflict with anything, so it is
		// kept.
		if (!together(nextId,params,unused)) {
			return true;
		}

		boolean isOverlap = activityRelationService.newOverlap(currentId,nextId);
		if (!isOverlap) {
			// The reason is keyed by the rejected id as a string, and it replaces any earlier
			// reason stored for that id.
			params.getActivityReasonMap().put(nextId.toString(),"与其它优惠互斥");
		}
		return isOverlap;
	}

	/**
	 * Returns true at the first non-exchange item that the given activity applies to, and false if
	 * there is none.
	 */
	private <T extends EngineParams> boolean together(Long nextActivityId, T params, boolean unused) {
		for (ItemVo itemVo : params.getItems()) {
			//是否为兑换商品
			if (Integer.valueOf(1).equals(itemVo.getExchange())) {
				continue;
			}
			// The item's string ids must be numeric, or Long.valueOf throws.
			Long skuId = Long.valueOf(itemVo.getSkuId());
			Long itemId = Long.valueOf(itemVo.getItemId());
			Long shopId = Long.valueOf(itemVo.getShopId());
			//未使用的活动：校验商品是否适用该活动
			if (unused) {
				// For an unused activity, the item must qualify through the item activity service,
				// the activity must not be in the temporary combined ids, and the item must not be
				// a combined-package item.
				if (itemActivityService.apply(itemId, skuId, nextActivityId, shopId) && !params.getTempCombinedIds().contains(nextActivityId) && itemVo.getIsCombinedPackage()==0) {
					return true;
				}
				continue;
			}
			// The key is shop, SKU and combined-package activity id joined by underscores, for
			// example "3_1001_null" when the item has no package. Each such key is expected to
			// exist in the mapping.
			List<Long> itemActivityIds = params.getItemActivitiesMapping().get(shopId + "_" + skuId + "_" + itemVo.getCombinedPackageActivityId());
			if (itemActivityIds.contains(nextActivityId)) {
				return true;
			}
		}
		return false;
	}

}
