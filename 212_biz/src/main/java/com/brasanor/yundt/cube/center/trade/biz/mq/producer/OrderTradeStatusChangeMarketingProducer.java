/*
 * Publishes a marketing order-status-change DTO with tag "ORDER_STATUS_CHANGE_TAG" after logging
 * its order code and trade status.
 */
package com.brasanor.yundt.cube.center.trade.biz.mq.producer;

import com.brasanor.cube.plugin.mq.ICommonsMqService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.OrderStatusChangeOrderDetailDto;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * <p>
 * 发送营销订单交易状态变更消息
 * </p>
 * 
 */
@Component
public class OrderTradeStatusChangeMarketingProducer {

	private static final Logger logger = LoggerFactory.getLogger(OrderTradeStatusChangeMarketingProducer.class);

	@Resource
	private ICommonsMqService commonsMqService;

	public void sendMqMessage(OrderStatusChangeOrderDetailDto orderStatusChangeOrderDetailDto) {
		logger.info("发送订单号{},状态变更状态{}消息", orderStatusChangeOrderDetailDto.getOrderCode(),
				orderStatusChangeOrderDetailDto.getOrderTradeStatus());
		// The DTO is handed to the MQ service as it is, not wrapped as a JSON string in a
		// MessageVo as the other status producers do.
		commonsMqService.publishMessage("ORDER_STATUS_CHANGE_TAG", orderStatusChangeOrderDetailDto);
	}
}
