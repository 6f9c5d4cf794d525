/*
 * At startup, binds TaskRespMqProcessor as the single processor for task response messages, so
 * replies reaching the scheduler are handled by that processor.
 */
package com.brasanor.yundt.cube.center.scheduler.biz.quartz.listener;

import com.brasanor.cube.plugin.mq.impl.CommonsMqHelper;
import com.brasanor.yundt.cube.center.scheduler.biz.quartz.processor.TaskRespMqProcessor;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.CommandLineRunner;
import org.springframework.core.annotation.Order;
import org.springframework.stereotype.Component;

/**
 * 任务响应消息接收
 */
@Order(2)
@Component
public class TaskRespMqListener implements CommandLineRunner {

    @Autowired
    TaskRespMqProcessor taskRespMqProcessor;

    @Override
    public void run(String... args) throws Exception {
        // Order 2 places this after the Order 1 runner; registration uses the SCHEDULER-RESP name
        // and takes no separate key.
        CommonsMqHelper.addSingleProcessor("SCHEDULER-RESP", taskRespMqProcessor);
    }
}
