/*
 * At start-up, registers `TaskMsgProcessor` as the consumer of the server task queue named by
 * `ConfigHelper`, unless XXL-JOB is enabled. Spring Boot calls `run` once the context is ready, so
 * both injected beans are set by then.
 */
package com.brasanor.yundt.cube.center.scheduler.client;

import com.brasanor.cube.plugin.mq.impl.CommonsMqHelper;
import com.brasanor.yundt.cube.center.scheduler.client.processor.TaskMsgProcessor;
import com.brasanor.yundt.cube.center.scheduler.client.util.ConfigHelper;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.CommandLineRunner;
import org.springframework.stereotype.Component;

@Component
public class TaskHandler implements CommandLineRunner {
    private static final Logger logger = LoggerFactory.getLogger(TaskHandler.class);

    @Resource
    private TaskMsgProcessor taskMsgProcess;
    @Resource
    private ConfigHelper configHelper;
    
    @Value("${brasanor.yundt.cube.xxl-job.enable:false}")
    private boolean xxlJobEnable;

    /**
     * 注册服务端任务队列监听
     *
     */
    @Override
    public void run(String... args) throws Exception {
    	// 如果启用了XXL-JOB,则不监听调度中心服务端任务队列
    	if (xxlJobEnable) {
    		logger.info("XXL-JOB组件已启用,无需监听调度中心服务端任务队列");
    		return;
    	}
    	// A blank queue name means no app code is configured; the method logs the error and
    	// returns, and this instance then receives no task messages.
    	String key = configHelper.getServerQueue();
    	if(StringUtils.isBlank(key)) {
    		logger.error("服务端任务MQ队列为空，请先配置appCode");
    		return;
    	}
    	// Registers through the static `CommonsMqHelper`, keyed by queue name, with one processor
    	// for this queue.
    	CommonsMqHelper.addSingleProcessor(key, taskMsgProcess);
    }
}
