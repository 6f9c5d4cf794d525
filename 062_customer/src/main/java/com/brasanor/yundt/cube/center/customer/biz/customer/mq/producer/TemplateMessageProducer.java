/*
 * Sends a raw string message under the common tag through the commons MQ service.
 */
package com.brasanor.yundt.cube.center.customer.biz.customer.mq.producer;

import com.brasanor.cube.plugin.mq.ICommonsMqService;
import com.brasanor.yundt.cube.center.customer.biz.customer.mq.constants.MessageTag;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * <p>
 * Description: 通用消息生产者mq
 * <p>
 */
@Component
public class TemplateMessageProducer {

	private static Logger logger = LoggerFactory.getLogger(TemplateMessageProducer.class);

	@Resource
	private ICommonsMqService commonsMqService;

	/**
	 * 通用消息模版发送
	 * 
	 * @param msg
	 */
	public void sendMqMessage(String msg) {
		// Uses the two-argument send with only a tag and a body, unlike CustomerChangeProducer,
		// which passes a topic, a tag and a body.
		commonsMqService.sendSingleMessage(MessageTag.COMMON_MESSAGE_TAG, msg);
	}

}
