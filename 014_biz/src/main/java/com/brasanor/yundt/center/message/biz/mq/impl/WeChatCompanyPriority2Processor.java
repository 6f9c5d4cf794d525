package com.brasanor.yundt.center.message.biz.mq.impl;

import com.brasanor.cube.plugin.mq.annotation.MQDesc;
import com.brasanor.yundt.center.message.biz.mq.AbstractPriorityProcessor;

import org.springframework.stereotype.Component;

/**
 * <p>企业微信二级优先级消息处理</p>
 */
@Component
@MQDesc(topic = "${brasanor.cube.mq.message.wechat_company.topic:yundt-cube-single-topic}", tag = "${brasanor.cube.mq.wechat_company.tag.prefix:wechat_company_msg_priority_}2")
public class WeChatCompanyPriority2Processor extends AbstractPriorityProcessor {
}
