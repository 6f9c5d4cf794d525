/*
 * At application startup, registers HeartMsgProcessor as the single processor for heartbeat
 * messages on the topic named in HeartbeatProperties, under the key SCHEDULER-HEART.
 */
package com.brasanor.yundt.cube.center.scheduler.biz.quartz.listener;

import com.brasanor.cube.plugin.mq.impl.CommonsMqHelper;
import com.brasanor.yundt.cube.center.scheduler.biz.quartz.processor.HeartMsgProcessor;
import com.brasanor.yundt.cube.center.scheduler.common.constants.HeartbeatProperties;

import javax.annotation.Resource;

import org.springframework.boot.CommandLineRunner;
import org.springframework.stereotype.Component;

@Component
public class HeartListener implements CommandLineRunner {

    @Resource
    private HeartMsgProcessor heartMsgProcessor;
    @Resource
    private HeartbeatProperties heartbeatProperties;

    @Override
    public void run(String... args) throws Exception {
        String key = "SCHEDULER-HEART";
        // This runs through CommandLineRunner after the Spring context is built, so both injected
        // beans are already set when the processor is registered.
        CommonsMqHelper.addSingleProcessor(heartbeatProperties.getTopicName(), key, heartMsgProcessor);
    }
}
