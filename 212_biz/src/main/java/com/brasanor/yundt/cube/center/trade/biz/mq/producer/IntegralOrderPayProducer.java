/*
 * Publishes payment requests for integral orders over MQ and logs each message as JSON before
 * sending it.
 */
package com.brasanor.yundt.cube.center.trade.biz.mq.producer;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.plugin.mq.ICommonsMqService;
import com.brasanor.yundt.cube.center.trade.biz.mq.vo.IntegralOrderPayMessageVo;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Component;

@Component
public class IntegralOrderPayProducer {

    private static final Logger logger = LoggerFactory.getLogger(IntegralOrderPayProducer.class);

    @Resource
    private ICommonsMqService commonsMqService;

    @Resource
    private Environment environment;


    /**
     * 发送支付信息(积分订单)
     * @param messageVo
     */
    public void sendPayMsg(IntegralOrderPayMessageVo messageVo) {
        logger.info("发送积分订单请求支付消息: {}", JSON.toJSONString(messageVo));
        // This overload takes a topic resolved from integral_order_pay and no tag. The VO object
        // itself is the payload, and any send failure propagates to the caller.
        commonsMqService.sendSingleMessage(environment.resolvePlaceholders("integral_order_pay"), messageVo);
    }

}
