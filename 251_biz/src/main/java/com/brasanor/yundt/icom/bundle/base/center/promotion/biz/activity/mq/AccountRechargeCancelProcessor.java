/*
 * Handles messages tagged account_recharge_cancel by passing each CouponInvalidReqDto payload to
 * the coupon extension service's invalid method, which voids the coupons. The processor keeps no
 * state of its own and logs the incoming message before acting.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.mq;

import com.brasanor.cube.plugin.mq.annotation.MQDesc;
import com.brasanor.huieryun.mq.api.IMessageProcessor;
import com.brasanor.huieryun.mq.vo.MessageResponse;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.request.CouponInvalidReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.coupon.service.ICouponExtService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
@MQDesc(tag = "account_recharge_cancel")
public class AccountRechargeCancelProcessor implements IMessageProcessor<CouponInvalidReqDto>
{
	private static final Logger logger = LoggerFactory.getLogger(AccountRechargeCancelProcessor.class);
	
	@Autowired
    private ICouponExtService couponExtService;
	
	@Override
	public MessageResponse process(CouponInvalidReqDto message) 
	{
		logger.info("账户充值冲正，作废赠品的优惠券, message={}", message);
		// Any exception from invalid is logged and rethrown, so SUCCESS is reported only once the
		// coupons were voided.
		try {
			couponExtService.invalid(message);
		} catch (Exception e) {
			logger.error(e.getMessage(), e);
			// Wrapping in RuntimeException keeps the original exception as the cause and lets a
			// checked exception leave process, whose signature declares none.
			throw new RuntimeException(e);
		}
		
		return MessageResponse.SUCCESS;
	}

}
