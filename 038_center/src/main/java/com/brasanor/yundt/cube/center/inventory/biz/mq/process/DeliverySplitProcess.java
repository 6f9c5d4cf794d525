/*
 * Consumes split messages carrying a JSON string that is parsed into a DeliverySplitVo. It cancels
 * the parent delivery found by delivery number, then saves each child delivery through the
 * delivery order service. Both steps run in one method marked for rollback on any Exception.
 */
package com.brasanor.yundt.cube.center.inventory.biz.mq.process;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.plugin.mq.annotation.MQDesc;
import com.brasanor.huieryun.mq.api.IMessageProcessor;
import com.brasanor.huieryun.mq.vo.MessageResponse;
import com.brasanor.yundt.cube.center.inventory.biz.mq.vo.DeliverySplitVo;
import com.brasanor.yundt.cube.center.inventory.biz.mq.vo.DeliveryVo;
import com.brasanor.yundt.cube.center.inventory.biz.service.IDeliveryOrderService;
import com.brasanor.yundt.cube.center.inventory.dao.das.OrderDeliveryDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.OrderDeliveryEo;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 发货单拆单处理
 */
@Service
@MQDesc(tag = "TRADE_DELIVERY_SPLIT_TAG", topic = "TRADE_DELIVERY_SPLIT_TOPIC")
public class DeliverySplitProcess implements IMessageProcessor<String> {

	private Logger logger = LoggerFactory.getLogger(DeliverySplitProcess.class);
	@Autowired
	private OrderDeliveryDas orderDeliveryDas;
	@Autowired
	private IDeliveryOrderService deliveryOrderService;

	/**
	 * Cancels the parent delivery before saving the children. A failing child save rolls back the
	 * parent cancel and the earlier children.
	 */
	@Override
	@Transactional(rollbackFor = Exception.class)
	public MessageResponse process(String deliverySplitVoJson) {
		logger.info("接收到交易中心发送的拆单");
		DeliverySplitVo deliverySplitVo = JSON.parseObject(deliverySplitVoJson, DeliverySplitVo.class);
		// 作废父发货单
		DeliverySplitVo.DeliveryParent deliveryParent = deliverySplitVo.getDeliveryParent();
		OrderDeliveryEo orderDeliverySelect = new OrderDeliveryEo();
		orderDeliverySelect.setDeliveryNo(deliveryParent.getDeliveryNo());
		// If no row matches, a warning is logged and the children are still saved.
		OrderDeliveryEo orderDeliveryEo = orderDeliveryDas.selectOne(orderDeliverySelect);
		if (orderDeliveryEo != null) {
			// A new entity holding only the id and the three cancel fields is written, instead of
			// the loaded row.
			OrderDeliveryEo orderDeliveryUpdate = new OrderDeliveryEo();
			orderDeliveryUpdate.setId(orderDeliveryEo.getId());
			orderDeliveryUpdate.setCancelType(deliveryParent.getCancelType());
			orderDeliveryUpdate.setCancelDesc(deliveryParent.getCancelDesc());
			orderDeliveryUpdate.setCancelTime(deliveryParent.getCancelTime());
			orderDeliveryDas.updateSelective(orderDeliveryUpdate);
		} else {
			logger.warn("父发货单不存在: {}", deliveryParent.getDeliveryNo());
		}

		// 拆单之后保存新增的子发货单
		List<DeliveryVo> deliveryChilds = deliverySplitVo.getDeliveryChilds();
		// Children are saved in list order. An exception from any save leaves the method at once,
		// and no later child is saved.
		deliveryChilds.stream().forEach(deliveryVo -> {
			deliveryOrderService.saveDelivery(deliveryVo);
		});
		// Success is returned only after the parent step and every child save have finished.
		return MessageResponse.SUCCESS;
	}

}
