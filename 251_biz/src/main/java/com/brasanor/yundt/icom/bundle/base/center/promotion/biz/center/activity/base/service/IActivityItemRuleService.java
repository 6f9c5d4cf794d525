/*
 * Declares operations keyed by activity, item, optional SKU and item type: loading and unloading
 * an activity, reading int values and incrementing them.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.center.activity.base.service;

import com.brasanor.yundt.icom.bundle.base.center.promotion.api.enums.ActivityItemTypeEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.base.ActivityEo;

public interface IActivityItemRuleService {

	void load(ActivityEo activityEo);

	void unload(long activityId);

	/**
	 * skuId is the only boxed key, so it alone may be passed as null; the other IDs are primitive
	 * longs.
	 */
	int get(long activityId, long itemId, Long skuId, ActivityItemTypeEnum actItemType);

	/**
	 * This method takes an orderNo and increaseReal does not; both report their outcome as a
	 * boolean.
	 */
	boolean increase(long activityId, long itemId, Long skuId, int num, ActivityItemTypeEnum actItemType, String orderNo);

	boolean increaseReal(long activityId, long itemId, Long skuId, int num, ActivityItemTypeEnum actItemType);

	boolean increaseJoinNum(long activityId, long itemId, Long skuId, int num, ActivityItemTypeEnum actItemType, String orderNo);

	boolean increaseRealJoinNum(long activityId, long itemId, Long skuId, int num, ActivityItemTypeEnum actItemType);

	int getJoinNum(long activityId, long itemId, Long skuId, ActivityItemTypeEnum actItemType);
	
}
