/*
 * At startup, once the Spring context is ready, registers the customer-update message processor
 * with the common MQ service so that its messages begin to be consumed.
 */
package com.brasanor.yundt.module.credit.biz.mq;

import com.brasanor.cube.plugin.mq.ICommonsMqService;
import com.brasanor.huieryun.mq.api.IMessageProcessor;
import com.brasanor.yundt.module.credit.biz.mq.process.CustomerUpdateProcess;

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
 * 消息监听注册
 * </p>
 */
@Component
@Order(22)
public class CommonMqRunner implements CommandLineRunner {

    private Logger logger = LoggerFactory.getLogger(CommonMqRunner.class);

    @Resource
    private ICommonsMqService commonsMqService;

    @Resource
    private CustomerUpdateProcess templateMessageProcess;


    @Override
    public void run(String... args) throws Exception {
        logger.info("开始监听消息主题及队列");
        // The key is a registration name and the value the processor; the service subscribes the
        // whole map in one call, so another processor needs only one more put.
        Map<String, IMessageProcessor> messageProcessor = new HashMap(10);
        messageProcessor.put("templateMessageProcess", templateMessageProcess);
        commonsMqService.subscribeMessage(messageProcessor);
        logger.info("监听消息主题及队列结束");
    }
}
