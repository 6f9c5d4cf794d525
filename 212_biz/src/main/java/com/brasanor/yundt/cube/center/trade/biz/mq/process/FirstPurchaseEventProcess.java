/*
 * Subscribes to the pay-success tag on the topic named by the ORDER_PAY_SUCCESS_TOPIC property,
 * which defaults to that same name. process returns SUCCESS for every message without reading it,
 * so each message on this tag is acknowledged and dropped.
 */
package com.brasanor.yundt.cube.center.trade.biz.mq.process;

import com.brasanor.cube.plugin.mq.annotation.MQDesc;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.huieryun.mq.api.IMessageProcessor;
import com.brasanor.huieryun.mq.vo.MessageResponse;
import com.brasanor.yundt.cube.center.trade.biz.mq.vo.PaySuccessMessageVo;
import com.brasanor.yundt.cube.center.trade.biz.service.IOrderService;
import com.brasanor.yundt.cube.center.trade.biz.service.imkevent.FirstPurchaseEvent;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * @Desc 订单支付成功消息处理（已废弃，直接返回成功）
 */
@Component
@MQDesc(topic = "${ORDER_PAY_SUCCESS_TOPIC:ORDER_PAY_SUCCESS_TOPIC}",tag = "order_pay_success", msgType = "publish")
@Deprecated
public class FirstPurchaseEventProcess implements IMessageProcessor<PaySuccessMessageVo> {

    private Logger logger = LoggerFactory.getLogger(FirstPurchaseEventProcess.class);

    private static final String ORDER_PAY_SUCCESS_MSG = "ORDER_PAY_SUCCESS_MSG";

    @Resource
    private FirstPurchaseEvent firstPurchaseEvent;

    @Resource
    private ICacheService cacheService;

    @Resource
    private IOrderService orderService;

    @Override
    public MessageResponse process(PaySuccessMessageVo messageVo) {
        return MessageResponse.SUCCESS;
    }

    private String getKey(String msgId) {
        // Example: msgId "m1" gives "ORDER_PAY_SUCCESS_MSG:m1".
        return ORDER_PAY_SUCCESS_MSG + ":"+ msgId;
    }
}
