/*
 * Declares the activity-item contract: detail and list queries, single and batch saves,
 * modification and deletion, and stock operations tied to activities and orders. Three members are
 * marked @Deprecated.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.center.activity.base.service;

import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ActivityItemQueryReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ActivityItemReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response.ActivityItemRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.ItemVo;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.base.ActivityItemEo;

import java.util.Collection;
import java.util.List;
import java.util.Map;

public interface IActivityItemService {

	ActivityItemRespDto queryActivityItemDetail(Long activityItemId);

	List<ActivityItemRespDto> queryActivityItem(ActivityItemQueryReqDto response);

	List<ActivityItemRespDto> queryByActivity(Long activityId, Long itemId);

	Long addActivityItem(ActivityItemReqDto activityItemReqDto);

	/**
	 * The two saveActivityItems overloads have different erasures (Collection versus List), so
	 * both compile. A List of ActivityItemEo selects the List overload, while a List of
	 * ActivityItemReqDto matches only the Collection one.
	 */
	Collection<Long> saveActivityItems(Collection<ActivityItemReqDto> activityItems);

	/**
	 * 保存活动商品
	 * @param activityItems
	 */
	Collection<Long> saveActivityItems(List<ActivityItemEo> activityItems);

	void insertBatchItem(Long activityId, List<ActivityItemReqDto> activityItems);

	void subItemVirStock(String orderNo, List<ActivityItemReqDto> activityItems);

	boolean checkIsSubItemVirStock(Long activityId);

	/**
	 * This returns a boxed Boolean, unlike checkIsSubItemVirStock and validateBranchItemStock, so
	 * a null result is allowed by the type.
	 */
	Boolean returnItemVirStockFromActivityStock(Long activityId);
	
	Boolean rollbackStock(Long id);

	boolean validateBranchItemStock(List<ItemVo> itemVos);

	Boolean returnItemVirStockFromActivityStockTob(Long acId);

	void returnStockFromCancelJoinActivity(String systemFlag, Long acId, Map<String, List<String>> itemOrdersMap);

	void modifyActivityItem(Long itemId, ActivityItemReqDto activityItemReqDto);

	@Deprecated
	void enable(Long itemId);

	@Deprecated
	void disable(Long itemId);	

	void deleteById(Long id);

	@Deprecated
	void deleteByItemId(Long id);
	
	void deleteByActId(Long activityId);

	List<ActivityItemRespDto> attachGift(Long activityId);

	/**
	 * itemId is a primitive long, so unlike the boxed lookups nearby this method cannot be called
	 * with null.
	 */
	List<Long> queryByItemId(long itemId);

	List<ActivityItemRespDto> queryActivityItems(Long acId, Long acTemId);

	List<ActivityItemEo> queryActivityByActivityId(Long id);

	List<ActivityItemEo> queryActivityByActivityIds(List<Long> activityIds);

	void batchStock(Long activityId, List<ItemVo> itemVos);

}
