/*
 * Publishes a pay-success notification for a trade. It resolves the root trade of the given trade
 * number, then puts that root trade's number and a fresh random message id into the message. The
 * message is published with tag "order_pay_success" on a topic read from configuration. Two log
 * lines bracket the publish, so the msgId can be matched between them.
 */
package com.brasanor.yundt.cube.center.trade.biz.mq.producer;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.plugin.mq.ICommonsMqService;
import com.brasanor.yundt.cube.center.trade.biz.mq.vo.PaySuccessMessageVo;
import com.brasanor.yundt.cube.center.trade.biz.service.ITradeService;
import com.brasanor.yundt.cube.center.trade.dao.eo.TradeEo;

import java.util.UUID;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Component;

/**
 * @description:  订单完成支付消息通知
 */
@Component
@Deprecated
public class OrderPaySuccessProducer {

    private static final Logger logger = LoggerFactory.getLogger(OrderPaySuccessProducer.class);

    @Resource
    private ICommonsMqService commonsMqService;

    @Resource
    private ITradeService tradeService;

    @Resource
    private Environment environment;


    public void publishMessage(String tradeNo) {

        TradeEo rootTrade = tradeService.getRootTrade(tradeNo);
        PaySuccessMessageVo messageVo = new PaySuccessMessageVo();
        messageVo.setTradeNo(rootTrade.getTradeNo());
        messageVo.setMsgId(UUID.randomUUID().toString());
        logger.info("mq发送订单支付成功消息,内容:{}",JSON.toJSONString(messageVo));
        // The topic comes from property ORDER_PAY_SUCCESS_TOPIC and falls back to that same name
        // as literal text when the property is unset.
        commonsMqService.publishMessage(environment.resolvePlaceholders("${ORDER_PAY_SUCCESS_TOPIC:ORDER_PAY_SUCCESS_TOPIC}"), "order_pay_success", messageVo);
        logger.info("mq发送订单支付成功消息完成,msgId:{}",messageVo.getMsgId());

    }






}
