/*
 * Consumes coupon send failure messages by parsing the JSON payload into a CouponFailRecordEo and
 * saving it through couponFailRecordService.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.mq;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.plugin.mq.annotation.MQDesc;
import com.brasanor.huieryun.mq.api.IMessageProcessor;
import com.brasanor.huieryun.mq.vo.MessageResponse;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.coupon.service.ICouponFailRecordService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.coupon.CouponFailRecordEo;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * @description: 营销优惠券发放失败的消息通知
 */
@Component
@MQDesc(tag = "BIZ-MARKETING-COUPON-SEND-FAIL")
public class MarketingCouponSendFailProsessor implements IMessageProcessor {

    private static Logger logger = LoggerFactory.getLogger(MarketingCouponSendFailProsessor.class);

    @Autowired
    private ICouponFailRecordService couponFailRecordService;


    @Override
    public MessageResponse process(Object message) {
        try {
            // The processor implements the raw IMessageProcessor, so the payload arrives as Object
            // and is cast to String here. A non-String payload, malformed JSON or a failed save
            // all end in the catch below.
            CouponFailRecordEo couponFailRecord = JSON.parseObject((String) message, CouponFailRecordEo.class);
            couponFailRecordService.saveCouponFailRecord(couponFailRecord);
            return MessageResponse.SUCCESS;
        } catch (Exception e) {
            logger.info("执行营销异常：", e);
            // Failure returns ERROR, which leaves redelivery to the MQ.
            return MessageResponse.ERROR;
        }
    }
}
