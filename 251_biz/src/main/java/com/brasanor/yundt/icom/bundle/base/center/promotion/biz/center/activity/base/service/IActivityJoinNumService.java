/*
 * Declares increase, decrease and read by activity and item ID, each returning a Long.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.center.activity.base.service;

public interface IActivityJoinNumService {

	Long increase(Long activityId, Long itemId, int num);
	
	Long decrease(Long activityId, Long itemId, int num);

	Long getJoinNum(Long activityId, Long itemId);

}
