/*
 * Consumes a delivery number from the message queue, finds the matching delivery record and sets
 * its linked delivery plan's status to IN_DELIVERY. An unknown number changes nothing, and SUCCESS
 * is returned either way.
 */
package com.brasanor.yundt.cube.center.trade.biz.mq.process;

import com.brasanor.cube.plugin.mq.annotation.MQDesc;
import com.brasanor.huieryun.mq.api.IMessageProcessor;
import com.brasanor.huieryun.mq.vo.MessageResponse;
import com.brasanor.yundt.cube.center.trade.api.constants.DeliveryPlanStatusEnum;
import com.brasanor.yundt.cube.center.trade.dao.das.OrderDeliveryDas;
import com.brasanor.yundt.cube.center.trade.dao.das.OrderDeliveryPlanDas;
import com.brasanor.yundt.cube.center.trade.dao.eo.OrderDeliveryEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.OrderDeliveryPlanEo;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * 发货单发货
 * 
 *
 */
@Service
@MQDesc(tag = "DELIVERY_ORDER_DELIVERY_TAG")
public class deliveryProcess implements IMessageProcessor<String> {
	private static final Logger logger = LoggerFactory.getLogger(deliveryProcess.class);

	@Resource
	private OrderDeliveryPlanDas orderDeliveryPlanDas;
	@Resource
	private OrderDeliveryDas orderDeliveryDas;

	/**
	 * 发货计划处理
	 * 
	 * @param deliveryNo
	 * @return
	 */
	@Override
	public MessageResponse process(String deliveryNo) {
		logger.info("发货单发货处理: deliveryNo={}", deliveryNo);
		OrderDeliveryEo orderDeliveryEo = new OrderDeliveryEo();
		orderDeliveryEo.setDeliveryNo(deliveryNo);
		// The delivery record is looked up through an example object with only the delivery number
		// set.
		OrderDeliveryEo deliveryEo = orderDeliveryDas.selectOne(orderDeliveryEo);
		if(deliveryEo != null) {
			// 发货计划更新为送货中
			OrderDeliveryPlanEo orderDeliveryPlanEo = OrderDeliveryPlanEo.newInstance();
			// Only the id and the status are set on a fresh object, so the selective update is
			// keyed by the plan id and leaves the plan's other fields as they are; the plan is not
			// read beforehand.
			orderDeliveryPlanEo.setId(deliveryEo.getDeliveryPlanId());
			orderDeliveryPlanEo.setDeliveryStatus(DeliveryPlanStatusEnum.IN_DELIVERY.name());
			orderDeliveryPlanDas.updateSelective(orderDeliveryPlanEo);
		}
		return MessageResponse.SUCCESS;
	}
}
