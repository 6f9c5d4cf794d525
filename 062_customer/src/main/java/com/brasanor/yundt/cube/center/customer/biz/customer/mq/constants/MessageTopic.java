/*
 * Holds topic names; CUSTOMER_CHANGE_TOPIC resolves from the icomb.common.topic.customer.change
 * property and falls back to CUSTOMER_CHANGE_TOPIC.
 */
package com.brasanor.yundt.cube.center.customer.biz.customer.mq.constants;

/**
 * <p>
 * Description: 消息topic 根据自己的需求添加消息主题，每个模块只能使用自己的消息主题
 * <p>
 */
public interface MessageTopic {

	String COMMON_MESSAGE_TOPIC = "COMMON_MESSAGE_TOPIC";

	/**
	 * 客户信息修改-主题
	 */
	String CUSTOMER_CHANGE_TOPIC = "${icomb.common.topic.customer.change:CUSTOMER_CHANGE_TOPIC}";

}
