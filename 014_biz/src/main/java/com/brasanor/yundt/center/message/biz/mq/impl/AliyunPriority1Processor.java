package com.brasanor.yundt.center.message.biz.mq.impl;

import com.brasanor.cube.plugin.mq.annotation.MQDesc;
import com.brasanor.yundt.center.message.biz.mq.AbstractPriorityProcessor;

import org.springframework.stereotype.Component;

/**
 * <p>阿里云一级优先级消息处理</p>
 */
@Component
@MQDesc(topic = "${brasanor.cube.mq.message.aliyun.topic:yundt-cube-single-topic}", tag = "${brasanor.cube.mq.aliyun.tag.prefix:aliyun_msg_priority_}1")
public class AliyunPriority1Processor extends AbstractPriorityProcessor {
}
