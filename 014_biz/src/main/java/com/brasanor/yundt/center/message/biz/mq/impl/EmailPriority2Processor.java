package com.brasanor.yundt.center.message.biz.mq.impl;

import com.brasanor.cube.plugin.mq.annotation.MQDesc;
import com.brasanor.yundt.center.message.biz.mq.AbstractPriorityProcessor;

import org.springframework.stereotype.Component;

/**
 * <p>邮件二级优先级消息处理</p>
 */
@Component
@MQDesc(topic = "${brasanor.cube.mq.message.email.topic:yundt-cube-single-topic}", tag = "${brasanor.cube.mq.email.tag.prefix:email_msg_priority_}2")
public class EmailPriority2Processor extends AbstractPriorityProcessor {
}
