/*
 * Receives lists of coupon template ids published under the coupon_template_store tag, which is
 * the tag MQProviderHelper sends on, and hands each list to the coupon service's deduction.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.center.activity.mq.consumer;

import com.brasanor.cube.plugin.mq.annotation.MQDesc;
import com.brasanor.huieryun.mq.api.IMessageProcessor;
import com.brasanor.huieryun.mq.vo.MessageResponse;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.center.activity.coupon.service.ICouponService;

import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * <pre>
 *  更新优惠券库存
 * </pre>
 */
@MQDesc(tag = "coupon_template_store")
@Component
public class CouponStockProcessor implements IMessageProcessor<List<Long>> {
	public static final Logger logger = LoggerFactory.getLogger(CouponStockProcessor.class);

	@Resource
	private ICouponService couponService;

	@Override
	public MessageResponse process(List<Long> message) {
		logger.info("收到用户领取优惠券消息，内容:{}", message);
		couponService.deduction(message);
		// SUCCESS is returned once deduction returns, so a message is not redelivered after a
		// normal return.
		return MessageResponse.SUCCESS;
	}
}
