/*
 * Handles messages declared for the COMMON_MESSAGE tag by logging the payload, casting it to
 * MessageVo and returning SUCCESS.
 */
package com.brasanor.yundt.cube.center.customer.biz.customer.mq.process;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.beans.mq.MessageVo;
import com.brasanor.cube.plugin.mq.annotation.MQDesc;
import com.brasanor.huieryun.mq.api.IMessageProcessor;
import com.brasanor.huieryun.mq.vo.MessageResponse;
import com.brasanor.yundt.cube.center.customer.biz.customer.mq.constants.MessageTag;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 * Description: 通用消息处理器
 * <p>
 */
@Component
@MQDesc(tag = MessageTag.COMMON_MESSAGE_TAG)
public class TemplateMessageProcess implements IMessageProcessor {

	private Logger logger = LoggerFactory.getLogger(TemplateMessageProcess.class);

	@Override
	@Transactional(rollbackFor = Exception.class)
	public MessageResponse process(Object message) {
		// JSON serialization for the log works on any payload type and happens before the cast.
		logger.info("获取mq消息:{}", JSON.toJSONString(message));
		// A payload that is not a MessageVo throws ClassCastException here; because rollbackFor
		// covers Exception, the transaction rolls back and SUCCESS is not returned.
		@SuppressWarnings("unused")
		MessageVo messageVo = (MessageVo)message;
		
		// TO_DO 这里可以对消息体进行异步消息业务处理
		
		return MessageResponse.SUCCESS;
	}

}
