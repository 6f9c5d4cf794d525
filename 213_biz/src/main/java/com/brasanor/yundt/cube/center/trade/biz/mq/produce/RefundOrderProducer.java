/*
 * Publishes a return order's review result to the message queue. The message is logged by its
 * return number, serialized to JSON with fastjson and sent under a configurable tag. Callers fill
 * a ReturnOrderReviewMessageVo first, and the class keeps no state beyond its injected beans.
 */
package com.brasanor.yundt.cube.center.trade.biz.mq.produce;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.plugin.mq.ICommonsMqService;
import com.brasanor.yundt.cube.center.trade.biz.mq.vo.ReturnOrderReviewMessageVo;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Component;

@Component
public class RefundOrderProducer {
    private static final Logger logger = LoggerFactory.getLogger(RefundOrderProducer.class);

    @Resource
    private ICommonsMqService commonsMqService;

    @Resource
    private Environment environment;

    /**
     * Falls back to REFUND_ORDER_REVIEW_RESULT when refund.order.review.tag is not configured.
     */
    @Value("${refund.order.review.tag:REFUND_ORDER_REVIEW_RESULT}")
    private String REFUND_ORDER_REVIEW_RESULT_TAG;

    /**
     * 发送退货单审核通过的消息
     * @param msg
     */
    public void sendRefundOrderReviewPassMessage(ReturnOrderReviewMessageVo msg ){
        logger.info("returnNo={} ",msg.getReturnNo());
        String jsonMsg = JSON.toJSONString(msg);
        commonsMqService.sendSingleMessage(REFUND_ORDER_REVIEW_RESULT_TAG,jsonMsg);
    }

}
