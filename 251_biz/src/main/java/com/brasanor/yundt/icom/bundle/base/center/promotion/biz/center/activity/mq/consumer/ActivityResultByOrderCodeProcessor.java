/*
 * Marks the join log for an order as enabled once a participation result reports success. Only a
 * message whose success flag is Boolean.TRUE and whose order code is non-empty triggers the join
 * log service, and every message is acknowledged.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.center.activity.mq.consumer;

import com.brasanor.huieryun.mq.api.IMessageProcessor;
import com.brasanor.huieryun.mq.vo.MessageResponse;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.ActivityResultMessage;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.center.activity.base.service.IActivityJoinLogService;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.StringUtils;

/**
 * 活动参与情况回调消息
 */
public class ActivityResultByOrderCodeProcessor implements IMessageProcessor<ActivityResultMessage> {
	private static final Logger logger = LoggerFactory.getLogger(ActivityResultByOrderCodeProcessor.class);
	@Resource
	private IActivityJoinLogService joinLogService;
	@Override
	public MessageResponse process(ActivityResultMessage message) {
		logger.info("收到活动参与结果消息：{}", message);

		// A null success flag counts as not successful, so such messages change nothing.
		if (Boolean.TRUE.equals(message.getSuccess()) && !StringUtils.isEmpty(message.getOrderCode())) {
			joinLogService.enable(message.getOrderCode());
		}
		return MessageResponse.SUCCESS;
	}
}
