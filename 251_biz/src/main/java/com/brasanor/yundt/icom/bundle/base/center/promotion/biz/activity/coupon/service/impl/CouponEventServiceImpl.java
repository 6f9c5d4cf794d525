/*
 * Publishes coupon lifecycle events (received, used, expired) to the marketing event pool. Each
 * public method wraps one createEventData call with a different event code and sends the result
 * through the event pool service. Every exception is logged and swallowed, so callers never see a
 * failure. @RefreshScope lets the configured delay time be reloaded on a configuration refresh.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.coupon.service.impl;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.biz.commons.dto.event.CouponEventDataDto;
import com.brasanor.cube.biz.commons.dto.event.EventMarketingExecDto;
import com.brasanor.cube.plugin.mq.ICommonsMqService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.CouponExtRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.CouponSendRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.utils.MyDateUtil;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.base.service.IEventPoolExtService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.coupon.service.ICouponEventService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.coupon.service.query.ICouponExtQueryService;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.cloud.context.config.annotation.RefreshScope;
import org.springframework.stereotype.Service;

@RefreshScope
@Service
public class CouponEventServiceImpl implements ICouponEventService {

    private Logger logger = LoggerFactory.getLogger(getClass());
    @Resource
    private ICommonsMqService commonsMqService;
    @Autowired
    private ICouponExtQueryService couponExtQueryService;
    @Autowired
    private IEventPoolExtService eventPoolExtService;

    /**
     * 触发事件mq的延迟时间,格式 HH:mm:ss
     */
    @Value("${delay.time.to.trigger.event.mq:10:00:00}")
    private String delayTime;

    /**
     * Sends an "into_coupon" event with the coupon code and name from the send result. A null
     * couponSendRespDto fails inside the try and is only logged.
     */
    @Override
    public void asyncProcessReceiveEvent(Long memberId, Long couponTemplateId, CouponSendRespDto couponSendRespDto) {
        logger.info("异步处理优惠券领取事件, couponSendRespDto={}", JSON.toJSONString(couponSendRespDto));
        try {
            // 发送事件池
            EventMarketingExecDto eventMarketingExecDto = createEventData(couponTemplateId, memberId, couponSendRespDto.getCouponCode(), couponSendRespDto.getCouponName(), "into_coupon");
            eventPoolExtService.sendEventMarketingPool(eventMarketingExecDto);
            logger.info("优惠券领取事件 ---> 结束发送事件池：优惠券领取事件");
        } catch (Exception e) {
            logger.error("异步处理优惠券领取事件出现异常：", e);
        }
    }

    /**
     * A null couponExtRespDto is skipped silently. Otherwise the "use_coupon" event also carries
     * the coupon's instance and tenant ids.
     */
    @Override
    public void asyncProcessUseEvent(Long memberId, Long couponTemplateId, CouponExtRespDto couponExtRespDto) {
        try {
            if (null != couponExtRespDto) {
                // 发送事件池
                EventMarketingExecDto eventMarketingExecDto = createEventData(couponTemplateId, memberId, couponExtRespDto.getCouponCode(), couponExtRespDto.getCouponName(), "use_coupon");
                eventMarketingExecDto.setInstanceId(couponExtRespDto.getInstanceId());
                eventMarketingExecDto.setTenantId(couponExtRespDto.getTenantId());
                eventPoolExtService.sendEventMarketingPool(eventMarketingExecDto);
                logger.info("优惠券核销事件 ---> 结束发送事件池：优惠券核销事件");
            }
        } catch (Exception e) {
            logger.error("异步处理优惠券核销事件出现异常：", e);
        }
    }

    /**
     * Takes primitive longs, so a null Long template id or member id throws on unboxing inside the
     * caller's try and is only logged. The event's coupon id is the template id, not the coupon's
     * own id.
     */
    private EventMarketingExecDto createEventData(long couponTemplateId, long memberId, String code, String name, String eventCode) {
        EventMarketingExecDto eventMarketingExecDto = EventMarketingExecDto.init(eventCode, memberId);
        CouponEventDataDto couponEventDataDto = new CouponEventDataDto();
        couponEventDataDto.setId(couponTemplateId);
        couponEventDataDto.setCode(code);
        couponEventDataDto.setName(name);
        eventMarketingExecDto.getEventData().setCoupon(couponEventDataDto);
        return eventMarketingExecDto;
    }

    /**
     * Standalone entry point that no service method calls. A null time falls back to "08:00:00",
     * and an HH:mm value is padded to HH:mm:ss before the MyDateUtil difference is printed.
     */
    public static void main(String[] args) {
        String time = "21:50:00";
        long delaySecond = 0L;
        if (time == null) {
            time = "08:00:00";
        } else if (time.length() == 5) { // HH:mm
            time = time + ":00";
        }
        System.out.println(MyDateUtil.getTimeMillis(time) - MyDateUtil.getCurrentTimeMillis2Zero());
    }


    /**
     * Same null skip and exception swallowing as the use event. The "ex_coupon" event also puts
     * eventRuleId into its ext fields.
     */
    @Override
    public void processExpireEvent(Long memberId, Long couponTemplateId, CouponExtRespDto couponExtRespDto, Long eventRuleId) {
        try {
            if (null != couponExtRespDto) {
                // 发送事件池
                EventMarketingExecDto eventMarketingExecDto = createEventData(couponTemplateId, memberId, couponExtRespDto.getCouponCode(), couponExtRespDto.getCouponName(), "ex_coupon");
                eventMarketingExecDto.getExtFields().put("eventRuleId", eventRuleId);
                eventPoolExtService.sendEventMarketingPool(eventMarketingExecDto);
                logger.info("优惠券过期事件 ---> 结束发送事件池：优惠券过期事件");
            }
        } catch (Exception e) {
            logger.error("异步处理优惠券过期事件出现异常：", e);
        }
    }

    @Override
    public void processExpireEventByDavinci(CouponExtRespDto couponExtRespDto) {
    }

}
