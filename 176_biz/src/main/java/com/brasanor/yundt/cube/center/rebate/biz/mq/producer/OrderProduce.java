/*
 * Sends a delayed message keyed by order id through the shared MQ service. It converts an absolute
 * delivery time in epoch milliseconds into whole seconds from now, then logs the response as JSON.
 */
package com.brasanor.yundt.cube.center.rebate.biz.mq.producer;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.plugin.mq.ICommonsMqService;
import com.brasanor.huieryun.mq.vo.MessageResponse;

import java.util.Date;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Component;

@Component
public class OrderProduce {
	
	

	 private static final Logger logger = LoggerFactory.getLogger(OrderProduce.class);
	
	@Resource
    private ICommonsMqService commonsMqService;
	@Resource
    private Environment environment;
	
	 /**
     * 发送延迟单个消息
     * @param orderId 订单id
     * @param delayTime 投递时间点（毫秒时间戳）
     */
    public void sendOrderDelaySingleMessage(Long orderId, Long delayTime) {
    	logger.info("返利单延迟消息: {},{}",orderId,(delayTime-new Date().getTime())/1000);
        // The tag falls back to ORDER_DELAY_TAG when the property is unset. Integer division means
        // a delayTime 90500 ms ahead sends 90, and a time already past sends zero or less.
        MessageResponse response = commonsMqService.sendDelaySingleMessage(
                environment.resolvePlaceholders("${icomb.common.topic.order.tag:ORDER_DELAY_TAG}"),
                orderId, (delayTime - new Date().getTime())/1000); // 距当前时间的延迟秒数
        logger.info(JSON.toJSONString(response));
    }
	
	
}
