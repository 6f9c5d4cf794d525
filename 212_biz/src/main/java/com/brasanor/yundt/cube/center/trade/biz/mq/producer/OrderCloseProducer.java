/*
 * Schedules a delayed "order_close" message that should fire when the order's close time arrives.
 * The message is stamped with the current instance id and logged first, but nothing is sent when
 * no close time is set.
 */
package com.brasanor.yundt.cube.center.trade.biz.mq.producer;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.plugin.mq.ICommonsMqService;
import com.brasanor.yundt.cube.center.trade.biz.mq.vo.OrderCloseMessageVo;
import com.brasanor.yundt.cube.center.trade.biz.util.ContextUtil;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class OrderCloseProducer {

	private static final Logger logger = LoggerFactory.getLogger(OrderCloseProducer.class);

	@Resource
	private ICommonsMqService commonsMqService;

	public void sendOrderCloseMsg(OrderCloseMessageVo messageVo) {
		messageVo.setAppKey(ContextUtil.getInstanceId());
		logger.info("发送关闭订单消息: {}", JSON.toJSONString(messageVo));
		long now = System.currentTimeMillis();
		if (null != messageVo.getCloseTime()) {
			// The delay is whole seconds and truncates: a close time 90,500 ms ahead gives 90. A
			// close time already past gives a negative value, which is clamped to 0 so the message
			// is sent without delay.
			long delay = (messageVo.getCloseTime().getTime() - now) / 1000;
			if (delay < 0) {
				delay = 0;
			}
			commonsMqService.sendDelaySingleMessage("order_close", messageVo, delay);
		}
	}
}
