package com.brasanor.yundt.center.message.biz.mq.impl;

import com.brasanor.cube.plugin.mq.annotation.MQDesc;
import com.brasanor.yundt.center.message.biz.mq.AbstractPriorityProcessor;

import org.springframework.stereotype.Component;

/**
 * app发送二级优先级消息
 */
@Component
@MQDesc(topic = "${brasanor.cube.mq.message.app.topic:yundt-cube-single-topic}", tag = "${brasanor.cube.mq.app.tag.prefix:app_msg_priority_}2")
public class AppPriority2Processor extends AbstractPriorityProcessor {
}
