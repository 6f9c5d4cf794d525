/*
 * Startup runner, ordered 22 among Spring runners, that registers this module's message consumers
 * once the application has started. The storage change log processor is registered under its tag
 * through single-message receiving, and the trade order processor through subscription.
 */
package com.brasanor.yundt.cube.center.item.biz.base.mq;

import com.brasanor.cube.plugin.mq.ICommonsMqService;
import com.brasanor.huieryun.mq.api.IMessageProcessor;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.boot.CommandLineRunner;
import org.springframework.core.annotation.Order;
import org.springframework.stereotype.Component;

@Component
@Order(22)
public class ItemMqRunner implements CommandLineRunner {

    private Logger logger = LoggerFactory.getLogger(ItemMqRunner.class);

    @Resource
    private ICommonsMqService commonsMqService;

    @Resource
    private StorageChangeLogProcess storageChangeLogProcess;

    @Resource
    private TradeOrderStatusProcess tradeOrderStatusProcess;

    @Override
    public void run(String... args) throws Exception {
        logger.info("开始监听消息主题及队列");
        Map<String, IMessageProcessor> messageProcessor = new HashMap<String, IMessageProcessor>(10);
        messageProcessor.put("ITEM_STORAGE_CHANGE_LOG", storageChangeLogProcess);
        commonsMqService.receiveSingleMessage(messageProcessor);

        String tradeOrderMessageTag = "order_delivery";
        // A fresh map is built so the subscription call gets only the order tag and not the
        // storage tag registered above.
        messageProcessor = new HashMap<>(10);
        messageProcessor.put(tradeOrderMessageTag, tradeOrderStatusProcess);
        commonsMqService.subscribeMessage(messageProcessor);


        logger.info("监听消息主题及队列结束");
    }
}
