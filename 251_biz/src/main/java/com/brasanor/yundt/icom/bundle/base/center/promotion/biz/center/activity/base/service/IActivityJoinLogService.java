/*
 * Declares the join-log contract: inserting single or batch entries, recording a join from
 * EngineParams, and enabling or disabling entries by order.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.center.activity.base.service;

import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.EngineParams;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.base.ActivityJoinLogEo;

import java.util.List;

public interface IActivityJoinLogService {

	long queryJoinTime(long activityId, long itemId, long userId, String orderNo);

	long insert(ActivityJoinLogEo activityJoinTimeEo);

	void insertBatch(List<ActivityJoinLogEo> list);

	void joinInActivity(EngineParams engineParams);

	void enable(String orderNo);

	void disable(long activityId, long itemId, List<Long> orderNoList);

	/**
	 * enable is overloaded. The single-String form takes only an orderNo, while this form also
	 * takes an activity, an item and a List<Long> of orders.
	 */
	void enable(long activityId, long itemId, List<Long> orderNoList, String orderNo);

	/**
	 * 查询实例中符合成功条件的订单数
	 *
	 * @param activityId
	 * @param itemId
	 * @return
	 */
	int countJoinNumByOrderNo(Long activityId, Long itemId);
}
