/*
 * Consumes shard task messages as a Spring bean: each ShardMsg goes unchanged to the injected
 * EventHandler's startShard method, with a log line written before and after the call.
 */
package com.brasanor.yundt.cube.center.scheduler.client.processor;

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

    /**
     * 消息处理器.
     */
    @Override
    public MessageResponse process(ShardMsg message) {
        logger.info("----------> 消费分片任务消息开始..");
        eventHandler.startShard(message);
        logger.info("----------> 消费分片任务消息完毕！");
        // SUCCESS is reached only after startShard returns; if startShard throws, the exception
        // leaves process and no response is returned.
        return MessageResponse.SUCCESS;
    }
}
