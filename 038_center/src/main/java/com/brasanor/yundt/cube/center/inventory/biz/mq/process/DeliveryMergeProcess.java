/*
 * Consumes merge messages carrying a JSON string that is parsed into a DeliveryMergeVo. It first
 * saves the merged delivery through the delivery order service. It then marks each listed old
 * delivery as cancelled, looking each one up by delivery number. An old delivery that is not found
 * is logged and skipped, and the remaining ones are still updated.
 */
package com.brasanor.yundt.cube.center.inventory.biz.mq.process;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.plugin.mq.annotation.MQDesc;
import com.brasanor.huieryun.mq.api.IMessageProcessor;
import com.brasanor.huieryun.mq.vo.MessageResponse;
import com.brasanor.yundt.cube.center.inventory.biz.mq.vo.DeliveryMergeVo;
import com.brasanor.yundt.cube.center.inventory.biz.mq.vo.DeliveryVo;
import com.brasanor.yundt.cube.center.inventory.biz.service.IDeliveryOrderService;
import com.brasanor.yundt.cube.center.inventory.dao.das.OrderDeliveryDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.OrderDeliveryEo;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 发货单合单处理
 */
@Service
@MQDesc(tag = "TRADE_DELIVERY_MERGE_TAG" , topic = "TRADE_DELIVERY_MERGE_TOPIC")
public class DeliveryMergeProcess implements IMessageProcessor<String> {

	private final Logger logger = LoggerFactory.getLogger(DeliveryMergeProcess.class);
	@Autowired
	private OrderDeliveryDas orderDeliveryDas;
	@Autowired
	private IDeliveryOrderService deliveryOrderService ;
	
	@Override
	public MessageResponse process(String deliveryMergeVoJson) {
		logger.info("接收到交易中心发送的合单信息");
		//先保存合单数据
		DeliveryMergeVo deliveryMergeVo = JSON.parseObject(deliveryMergeVoJson, DeliveryMergeVo.class) ;
		DeliveryVo deliveryMerge = deliveryMergeVo.getDeliveryMerge() ;
		// The merged delivery is saved before any old delivery is touched.
		deliveryOrderService.saveDelivery(deliveryMerge);
		
		//合单之后作废其他发货单
		List<DeliveryMergeVo.DeliveryOld> deliveryOlds = deliveryMergeVo.getDeliveryOlds() ;
		deliveryOlds.stream().forEach(old ->{
			OrderDeliveryEo orderDeliverySelect = new OrderDeliveryEo() ;
			orderDeliverySelect.setDeliveryNo(old.getDeliveryNo());
			OrderDeliveryEo orderDeliveryEo = orderDeliveryDas.selectOne(orderDeliverySelect) ;
			// The return leaves only this lambda call, so the loop moves on to the next old
			// delivery.
			if (orderDeliveryEo == null) {
				logger.warn("合单作废的原发货单不存在, deliveryNo={}", old.getDeliveryNo());
				return;
			}
			// The loaded row is changed in place, and its three cancel fields are taken from the
			// message.
			orderDeliveryEo.setCancelType(old.getCancelType());
			orderDeliveryEo.setCancelDesc(old.getCancelDesc());
			orderDeliveryEo.setCancelTime(old.getCancelTime());
			orderDeliveryDas.updateSelective(orderDeliveryEo) ;
		});
		// Success is returned whenever no exception escapes, even if some old deliveries were
		// missing.
		return MessageResponse.SUCCESS;
	}

}
