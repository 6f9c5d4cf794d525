/*
 * Consumes TaskMsg messages from the message queue. Each message is logged as fastjson text,
 * handed to the injected EventHandler's start method, and then acknowledged with
 * MessageResponse.SUCCESS.
 */
package com.brasanor.yundt.cube.center.scheduler.client.processor;

import com.alibaba.fastjson.JSONObject;
import com.brasanor.huieryun.mq.api.IMessageProcessor;
import com.brasanor.huieryun.mq.vo.MessageResponse;
import com.brasanor.yundt.cube.center.scheduler.client.event.EventHandler;
import com.brasanor.yundt.cube.center.scheduler.common.msg.TaskMsg;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class TaskMsgProcessor implements IMessageProcessor<TaskMsg> {

	private static Logger logger = LoggerFactory.getLogger(TaskMsgProcessor.class);

	@Resource
	private EventHandler eventHandler;

	@Override
	public MessageResponse process(TaskMsg message) {

		logger.info("----------> 消费任务消息开始..");
		logger.info("任务参数信息为：{}", JSONObject.toJSONString(message));
		
		this.eventHandler.start(message);

		logger.info("----------> 消费任务消息完毕！");

		// SUCCESS is reached only after start returns normally; an exception thrown by start
		// leaves process without returning any response.
		return MessageResponse.SUCCESS;
	}

}
