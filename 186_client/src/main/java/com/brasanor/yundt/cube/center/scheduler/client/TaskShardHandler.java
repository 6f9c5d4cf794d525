/*
 * At start-up, registers `TaskShardMsgProcessor` as the consumer of the client queue, unless
 * XXL-JOB is enabled. This is the queue to which `ParallelTupleScheduleEvent` sends `ShardMsg`
 * messages, so this listener receives the shards that any instance splits off.
 */
package com.brasanor.yundt.cube.center.scheduler.client;

import com.brasanor.cube.plugin.mq.impl.CommonsMqHelper;
import com.brasanor.yundt.cube.center.scheduler.client.processor.TaskShardMsgProcessor;
import com.brasanor.yundt.cube.center.scheduler.client.util.ConfigHelper;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.CommandLineRunner;
import org.springframework.stereotype.Component;

/**
 * 任务分片处理
 */
@Component
public class TaskShardHandler implements CommandLineRunner {
    private static final Logger logger = LoggerFactory.getLogger(TaskShardHandler.class);

    @Resource
    private TaskShardMsgProcessor taskShardMsgProcessor;
    @Resource
    private ConfigHelper configHelper;
    
    @Value("${brasanor.yundt.cube.xxl-job.enable:false}")
    private boolean xxlJobEnable;

    /**
     * 注册客户端分片任务队列监听
     *
     */
    @Override
    public void run(String... args) throws Exception {
    	// 如果启用了XXL-JOB,则不监听客户端任务队列
    	if (xxlJobEnable) {
    		return;
    	}
    	// A blank key logs an error and leaves shard messages on this queue unconsumed by this
    	// instance.
    	String key = configHelper.getClientQueue();
    	if(StringUtils.isBlank(key)) {
    		logger.error("客户端任务MQ队列为空，请先配置appCode");
    		return;
    	}
    	CommonsMqHelper.addSingleProcessor(key, taskShardMsgProcessor);
    }
}
