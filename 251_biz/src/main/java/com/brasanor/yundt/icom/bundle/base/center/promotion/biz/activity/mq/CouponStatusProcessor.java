/*
 * Consumes coupon status messages. It puts the tenant and instance ids of the carried coupon-use
 * request on the current ServiceContext, then passes the request and its coupon extension results
 * to couponExtService.updateCouponStatus.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.mq;

import com.brasanor.app.ServiceContext;
import com.brasanor.cube.plugin.mq.annotation.MQDesc;
import com.brasanor.huieryun.mq.api.IMessageProcessor;
import com.brasanor.huieryun.mq.vo.MessageResponse;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.request.CouponStatusMqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.coupon.service.ICouponExtService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * <p>营销优惠券mq监听类</p>
 *
 */
@Component
@MQDesc(tag = "coupon_status")
public class CouponStatusProcessor implements IMessageProcessor<CouponStatusMqDto> {

	public static final Logger logger = LoggerFactory.getLogger(CouponStatusProcessor.class);

	@Autowired
	private ICouponExtService couponExtService;

	@Override
	public MessageResponse process(CouponStatusMqDto message) {
		// Any failure, including a missing request DTO, tenant id or instance id, is logged and rethrown,
		// so the message is not acknowledged with SUCCESS.
		try {
			// Both attachments are set before updateCouponStatus runs, so the service call sees
			// this message's tenant and instance on the thread's context.
			ServiceContext.getContext().setAttachment("yes.req.tenantId", message.getCouponUseReqDto().getTenantId().toString());
			ServiceContext.getContext().setAttachment("yes.req.instanceId", message.getCouponUseReqDto().getInstanceId().toString());
			couponExtService.updateCouponStatus(message.getCouponUseReqDto(), message.getCouponExtRespDtos());
		} catch (Exception e) {
			logger.error("修改优惠券状态出现异常----{}", e);
			throw new RuntimeException(e);
		}
		// Reached only when the status update returns normally.
		return MessageResponse.SUCCESS;
	}
}
