/*
 * Consumes JOIN_IN_ACTIVITY_RESULT messages that report whether an order's activity participation
 * succeeded. It gathers coupon ids from the params' coupon list and from the item lines, and
 * whether any were found decides the path. With coupons, it confirms or rolls back the coupon
 * deduction and clears the member's coupon caches. Without coupons, it records activity join
 * success or failure. Messages missing the success flag or the params are acknowledged and
 * ignored.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.mq;

import com.brasanor.cube.plugin.mq.annotation.MQDesc;
import com.brasanor.huieryun.mq.api.IMessageProcessor;
import com.brasanor.huieryun.mq.vo.MessageResponse;
import com.brasanor.util.JacksonUtil;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.CouponExtRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.enums.CouponStatusEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.ActivityResultMessage;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.ItemVo;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.coupon.service.ICouponCacheService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.coupon.service.ICouponEventService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.coupon.service.query.ICouponExtQueryService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.center.activity.base.service.IActivityPreviewService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.center.activity.base.service.IActivityService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.center.activity.coupon.service.ICouponService;

import java.util.LinkedList;
import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.util.CollectionUtils;

@Component
@MQDesc(tag = "JOIN_IN_ACTIVITY_RESULT")
public class ActivityResultProcessor implements IMessageProcessor<ActivityResultMessage> {
    public static final Logger logger = LoggerFactory.getLogger(ActivityResultProcessor.class);
    @Autowired
    private ICouponService couponService;
    @Autowired
    private IActivityService activityService;
    @Autowired
    private ICouponCacheService couponCacheService;
    @Autowired
    private ICouponEventService couponEventService;
    @Autowired
    private ICouponExtQueryService couponExtQueryService;
    @Resource
    private IActivityPreviewService activityPreviewService;

    @Override
    public MessageResponse process(ActivityResultMessage message) {
        if(null == message.getSuccess()) {
        	logger.info("活动参与结果消息.发现无效消息，未告知执行结果，该条消息被忽略。消息内容:{}",message);
        	return MessageResponse.SUCCESS;
        }
        if(null == message.getParams()) {
        	logger.info("活动参与结果消息,发现无效消息.，该条消息被忽略。消息内容:{}",message);
        	return MessageResponse.SUCCESS;
        }
        // Ids from both sources are appended in order, and duplicates are not removed.
        List<Long> couponIds = new LinkedList<>();
        if(!CollectionUtils.isEmpty(message.getParams().getCouponIds())) {
        	couponIds.addAll(message.getParams().getCouponIds());
        }
        if(!CollectionUtils.isEmpty(message.getParams().getItems())) {
        	// mapToLong unboxes each item's couponId, so every item needs a non-null value. Only
        	// positive ids are kept, so an item with 0 adds nothing.
        	message.getParams().getItems().stream().mapToLong(ItemVo::getCouponId).forEach(l->{
        		if(l>0) {
        			couponIds.add(l);
        		}
        	});
        }

        Long userId = message.getParams().getUserId();
        // 优惠券中查询时，源部分需要,从父子部分处理中获取
        if (message.getParams().getActivityFlag()){
            userId = activityPreviewService.getCurrentCustomerOrgId(userId);
        }

        if (message.getSuccess()) { // 成功
            if(!CollectionUtils.isEmpty(couponIds)) {// 优惠券核销
                // The listed coupons are deducted for this order, with STOP as the target status.
                couponService.deductCouponSuccess(userId, message.getOrderCode(), CouponStatusEnum.STOP.getStatus(), couponIds,message.getParams().getUserId());

                List<CouponExtRespDto> couponExtRespDtos = couponExtQueryService.listByIds(couponIds);
                if(couponExtRespDtos != null) {
                	logger.info("优惠券核销成功，处理优惠券核销营销事件，优惠券id为：{}", JacksonUtil.toJson(couponIds));
					// userId may be reassigned above, so the lambda needs this effectively final
					// copy.
					final Long finalUserId = userId;
					couponExtRespDtos.forEach(couponExtRespDto -> couponEventService.asyncProcessUseEvent(finalUserId,couponExtRespDto.getCouponTemplateId(), couponExtRespDto));
                }

                // The coupons' status has changed, so cached member coupon lists for CREATE,
                // FREEZE and STOP are all dropped.
                couponCacheService.deleteMemberCouponCache(userId, CouponStatusEnum.CREATE.getStatus());
                couponCacheService.deleteMemberCouponCache(userId, CouponStatusEnum.FREEZE.getStatus());
                couponCacheService.deleteMemberCouponCache(userId, CouponStatusEnum.STOP.getStatus());
            }else {// 活动参与成功
                activityService.joinSuccess(message.getParams().getUserId(), 
                		message.getParams().getActivityId(), message.getOrderCode());
            }
        }

        if (!message.getSuccess()) {// 失败
            if (!CollectionUtils.isEmpty(couponIds)) {// 优惠券核销回退
                logger.info("优惠券核销失败，优惠券id：{}, 回滚优惠券状态。", JacksonUtil.toJson(couponIds));
                // The rollback returns the coupons to CREATE status for this order.
                couponService.deductCouponFailure(userId, message.getOrderCode(), CouponStatusEnum.CREATE.getStatus(), couponIds, message.getParams().getUserId());         
                couponCacheService.deleteMemberCouponCache(userId, CouponStatusEnum.CREATE.getStatus());
                couponCacheService.deleteMemberCouponCache(userId, CouponStatusEnum.FREEZE.getStatus());
                couponCacheService.deleteMemberCouponCache(userId, CouponStatusEnum.STOP.getStatus());
            }else {// 活动结果回退
                // The join result is recorded under the user id from the params, never the org id.
                activityService.joinFailure(message.getParams().getUserId(),
                		message.getParams().getActivityId());
            }
        }
        // Every path that completes returns SUCCESS. Exceptions from the services are not caught
        // here.
        return MessageResponse.SUCCESS;
    }

}
