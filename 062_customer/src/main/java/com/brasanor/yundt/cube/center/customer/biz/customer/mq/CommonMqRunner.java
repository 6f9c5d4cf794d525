/*
 * Subscribes the module's message processors at application startup: Spring calls run once the
 * context is ready, and run builds a name-to-processor map and hands it to the commons MQ service
 * in one call.
 */
package com.brasanor.yundt.cube.center.customer.biz.customer.mq;

import com.brasanor.cube.plugin.mq.ICommonsMqService;
import com.brasanor.huieryun.mq.api.IMessageProcessor;
import com.brasanor.yundt.cube.center.customer.biz.customer.mq.process.TemplateMessageProcess;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.boot.CommandLineRunner;
import org.springframework.core.annotation.Order;
import org.springframework.stereotype.Component;

/**
 * <p>
 * Description: 通用消息接收器
 * <p>
 */
@Component
@Order(22)
public class CommonMqRunner implements CommandLineRunner {

	private Logger logger = LoggerFactory.getLogger(CommonMqRunner.class);

	@Resource
	private ICommonsMqService commonsMqService;

	@Resource
	private TemplateMessageProcess templateMessageProcess;

	@Override
	public void run(String... args) throws Exception {
		logger.info("开始监听消息主题及队列");
		Map<String, IMessageProcessor> messageProcessor = new HashMap<>(10);
		// 这里可以放客户模块需要监听的主题消息
		messageProcessor.put("templateMessageProcess", templateMessageProcess);
		// Subscription happens in a single call, so every processor must already be in the map at
		// this point.
		commonsMqService.subscribeMessage(messageProcessor);
		logger.info("监听消息主题及队列结束");
	}

}
