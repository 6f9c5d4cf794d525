/*
 * Publishes lists of coupon ids under the coupon_template_store tag consumed by
 * CouponStockProcessor.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.center.activity.mq.provider;

import com.brasanor.cube.plugin.mq.ICommonsMqService;
import com.brasanor.util.SpringBeanUtil;

import java.util.List;

public class MQProviderHelper {

	private MQProviderHelper() {

	}

	public static void publishCouponStock(List<Long> couponIds) {
		// The bean is looked up from the Spring context on each call, so the context must already
		// be running.
		ICommonsMqService bean = SpringBeanUtil.getApplicationContext().getBean(ICommonsMqService.class);
		bean.sendSingleMessage("coupon_template_store", couponIds);
	}
}
