/*
 * Sends a performance message as a single message with tag "PERFORMANCE_TAG", logging the payload
 * first. A send failure is logged and not rethrown, so callers continue.
 */
package com.brasanor.yundt.cube.center.trade.biz.mq.producer;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.plugin.mq.ICommonsMqService;
import com.brasanor.yundt.cube.center.trade.api.vo.OrderDeliverMessageVo;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Component;

/**
 * @description: 推送业绩中心
 */
@Component
public class PerformanceProducer {

	private static final Logger logger = LoggerFactory.getLogger(PerformanceProducer.class);

	@Resource
	private ICommonsMqService commonsMqService;

	@Resource
	private Environment environment;

	public void sendPerformance(OrderDeliverMessageVo messageVo) {
		logger.info("发送业绩消息: {}", JSON.toJSONString(messageVo));
		try {
			// The topic string has no ${...} placeholder, so it is used as the literal text
			// "PERFORMANCE_TOPIC".
			commonsMqService.sendSingleMessage(environment.resolvePlaceholders("PERFORMANCE_TOPIC"), "PERFORMANCE_TAG",messageVo);
		} catch (Exception e) {
			logger.info("发送业绩信息错误，e：{}", e.getMessage(), e);
		}
	}
}
