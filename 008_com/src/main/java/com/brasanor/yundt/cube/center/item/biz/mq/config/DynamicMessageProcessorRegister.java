/*
 * At startup, registers the injected JSON-printing processor through CommonsMqHelper on two more
 * topics, once as a single processor and once as a publish processor, both under the same consumer
 * and tag.
 */
package com.brasanor.yundt.cube.center.item.biz.mq.config;

import com.brasanor.cube.plugin.mq.impl.CommonsMqHelper;
import com.brasanor.yundt.cube.center.item.biz.mq.processor.PrintToJsonMessageProcessor;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.CommandLineRunner;
import org.springframework.stereotype.Component;

@Component
public class DynamicMessageProcessorRegister implements CommandLineRunner {
    @Autowired
    private PrintToJsonMessageProcessor printToJsonMessageProcessor;

    /**
     * CommandLineRunner runs this after the Spring context is ready, so the autowired processor is
     * already injected when it is handed to the helper.
     */
    @Override
    public void run(String... args) throws Exception {
        //动态注册单个消息处理器
        CommonsMqHelper.addSingleProcessor("dynamic-single-topic", "dynamic-consumer","dynamic-tag", printToJsonMessageProcessor);
        //动态注册推送消息处理器
        CommonsMqHelper.addPublishProcessor("dynamic-publish-topic", "dynamic-consumer","dynamic-tag", printToJsonMessageProcessor);
    }
}
