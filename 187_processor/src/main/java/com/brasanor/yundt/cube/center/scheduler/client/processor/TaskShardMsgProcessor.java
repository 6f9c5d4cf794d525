/*
 * Consumes ShardMsg messages in the same way TaskMsgProcessor consumes TaskMsg. Each message is
 * logged as fastjson text, passed to EventHandler.startShard rather than start, and then
 * acknowledged with MessageResponse.SUCCESS.
 */
package com.brasanor.yundt.cube.center.scheduler.client.processor;

import com.alibaba.fastjson.JSONObject;
import com.brasanor.huieryun.mq.api.IMessageProcessor;
import com.brasanor.huieryun.mq.vo.MessageResponse;
import com.brasanor.yundt.cube.center.scheduler.client.event.EventHandler;
import com.brasanor.yundt.cube.center.scheduler.common.msg.ShardMsg;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class TaskShardMsgProcessor implements IMessageProcessor<ShardMsg> {

	private static Logger logger = LoggerFactory.getLogger(TaskShardMsgProcessor.class);
	
	@Resource
	private EventHandler eventHandler;

	@Override
	public MessageResponse process(ShardMsg message) {

		logger.info("----------> 消费分片任务消息开始..");
		// The whole message is serialized to JSON on every call, so this log line grows with the
		// message's contents.
		logger.info("任务参数信息为：{}", JSONObject.toJSONString(message));

		this.eventHandler.startShard(message);

		logger.info("----------> 消费分片任务消息完毕！");

		// Success is reported only once startShard has returned without throwing.
		return MessageResponse.SUCCESS;
	}

}
