/*
 * Declares a cache of seckill activities that is filled from promotion ActivityRespDto objects and
 * read back by activity id.
 */
package com.brasanor.yundt.module.trade.biz;

import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ActivityRespDto;
import com.brasanor.yundt.module.trade.api.dto.request.SeckillAcitivityDto;

public interface ISeckillCacheService {

	/**
	 * The type stored here, ActivityRespDto, is not the type that getByActivityId returns, so an
	 * implementation has to convert between the two.
	 */
	void addSeckillActivity(ActivityRespDto activityDto);
	
	SeckillAcitivityDto getByActivityId(Long activityId);
}
