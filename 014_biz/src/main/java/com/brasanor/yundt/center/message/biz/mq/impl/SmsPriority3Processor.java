package com.brasanor.yundt.center.message.biz.mq.impl;

import com.brasanor.cube.plugin.mq.annotation.MQDesc;
import com.brasanor.yundt.center.message.biz.mq.AbstractPriorityProcessor;

import org.springframework.stereotype.Component;

/**
 * <p>短信三级优先级消息处理</p>
 */
@Component
@MQDesc(topic = "${brasanor.cube.mq.message.sms.topic:yundt-cube-single-topic}", tag = "${brasanor.cube.mq.sms.tag.prefix:sms_msg_priority_}3")
public class SmsPriority3Processor extends AbstractPriorityProcessor {
}
