/*
 * Settles the outcome of an activity participation reported by a result message. Messages lacking
 * a success flag or params are acknowledged and dropped. Coupon ids are gathered from the params
 * list and from each item's coupon. With any coupon, the coupon service records deduction success
 * or failure; otherwise the activity service records join success or failure for the user and
 * activity. Every path returns SUCCESS, so no message is retried.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.center.activity.mq.consumer;

import com.brasanor.huieryun.mq.api.IMessageProcessor;
import com.brasanor.huieryun.mq.vo.MessageResponse;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.ActivityResultMessage;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.ItemVo;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.center.activity.base.service.IActivityService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.center.activity.coupon.service.ICouponService;

import java.util.LinkedList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;

/**
 * <p>
 * 活动参与情况回调消息
 * </p>
 */
public class ActivityResultProcessor implements IMessageProcessor<ActivityResultMessage> {
	public static final Logger logger = LoggerFactory.getLogger(ActivityResultProcessor.class);
	@Autowired
	private ICouponService couponService;

	@Autowired
	private IActivityService activityService;

	@Override
	public MessageResponse process(ActivityResultMessage message) {
		if (null == message.getSuccess()) {
			logger.info("活动参与结果消息.发现无效消息，未告知执行结果，该条消息被忽略。消息内容:{}", message);
			return MessageResponse.SUCCESS;
		}
		if (null == message.getParams()) {
			logger.info("活动参与结果消息,发现无效消息.，该条消息被忽略。消息内容:{}", message);
			return MessageResponse.SUCCESS;
		}
		// For example, params coupon ids [5] and items with coupon ids 0 and 7 give [5, 7], which
		// goes to deductCouponSuccess when the flag is true.
		List<Long> couponIds = new LinkedList<>();
		if (!CollectionUtils.isEmpty(message.getParams().getCouponIds())) {
			couponIds.addAll(message.getParams().getCouponIds());
		}
		//收集商品上使用的优惠券
		message.getParams().getItems()
				.stream().mapToLong(ItemVo::getCouponId).forEach(l -> {
			// Item coupon ids of zero or below mean no coupon and are skipped.
			if (l > 0) {
				couponIds.add(l);
			}
		});
		if (message.getSuccess()) {
			if(!CollectionUtils.isEmpty(couponIds)){
				//下单优惠券抵扣成功，调用优惠券接口
				couponService.deductCouponSuccess(
						message.getParams().getUserId(), message.getOrderCode(), null, couponIds, message.getParams().getUserId());
			}else{
				// Join success is recorded only when no coupon was collected, so coupon orders
				// never reach this call.
				activityService.joinSuccess(
						message.getParams().getUserId(), message.getParams().getActivityId(), message.getOrderCode());
			}
		}
		if (!message.getSuccess()) {
			if(!CollectionUtils.isEmpty(couponIds)){
				//下单优惠券抵扣失败，调用优惠券接口做补偿
				couponService.deductCouponFailure(
						message.getParams().getUserId(), message.getOrderCode(), null, couponIds, message.getParams().getUserId());
			}else {
				activityService.joinFailure(message.getParams().getUserId(), message.getParams().getActivityId());
			}
		}
		return MessageResponse.SUCCESS;
	}

}
