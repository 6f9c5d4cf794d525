/*
 * Publishes delivery-order events to the inventory center over MQ; each method logs its payload as
 * JSON and then sends it. New and changed deliveries share the topic resolved from
 * INVENTORY_DELIVERY_TOPIC and are told apart by tag. Split and merge each resolve both their
 * topic and their tag through the Environment. No method catches send failures, so these reach the
 * caller.
 */
package com.brasanor.yundt.cube.center.trade.biz.mq.producer;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.plugin.mq.ICommonsMqService;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.DeliveryChangeReqDto;
import com.brasanor.yundt.cube.center.trade.biz.mq.vo.DeliveryMergeVo;
import com.brasanor.yundt.cube.center.trade.biz.mq.vo.DeliverySplitVo;
import com.brasanor.yundt.cube.center.trade.ext.order.domain.DeliveryOrderVo;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Component;

/**
 * 库存中心mq
 */
@Component
public class DeliveryProducer {

	private static final Logger logger = LoggerFactory.getLogger(DeliveryProducer.class);

	@Resource
	private ICommonsMqService commonsMqService;

	@Resource
	private Environment environment;

	/**
	 * 发送【发货单】给库存中心
	 * @param deliveryOrderVo
	 */
	public void sendInventoryDelivery(DeliveryOrderVo deliveryOrderVo) {
		logger.info("向库存中心发送发货单信息: {}", JSON.toJSONString(deliveryOrderVo));
		// The order is sent as a JSON string, so it is serialized a second time after the log
		// line.
		commonsMqService.sendSingleMessage(environment.resolvePlaceholders("INVENTORY_DELIVERY_TOPIC"), "INVENTORY_DELIVERY_TAG", JSON.toJSONString(deliveryOrderVo));
	}

	/**
	 * 发送【更新发货单】给库存中心
	 * @param deliveryChangeReqDto
	 */
	public void sendInventoryDeliveryChange(DeliveryChangeReqDto deliveryChangeReqDto) {
		logger.info("向库存中心更新发货单消息: {}", JSON.toJSONString(deliveryChangeReqDto));
		// Only this method passes the DTO object itself rather than a JSON string, so the MQ
		// service decides how it is encoded.
		commonsMqService.sendSingleMessage(environment.resolvePlaceholders("INVENTORY_DELIVERY_TOPIC"), "INVENTORY_DELIVERY_CHANGE_TAG", deliveryChangeReqDto);
	}

	/**
	 * 拆发货单库存再匹配
	 * @param deliverySplitVo
	 */
	public void sendInventoryDeliverySplit(DeliverySplitVo deliverySplitVo ) {
		// getDeliveryParent() must not be null, or this log call throws before the message is
		// sent.
		logger.info("发货单：{}拆单成功，向库存中心发送拆单信息发货单消息: {}",deliverySplitVo.getDeliveryParent().getDeliveryNo(), JSON.toJSONString(deliverySplitVo));
		// The tag is resolved through the Environment here as well, unlike the literal tags used
		// for new and changed deliveries.
		commonsMqService.sendSingleMessage(environment.resolvePlaceholders("TRADE_DELIVERY_SPLIT_TOPIC"), environment.resolvePlaceholders("TRADE_DELIVERY_SPLIT_TAG"), JSON.toJSONString(deliverySplitVo));
	}

	/**
	 * 合发货单库存再匹配
	 * @param deliveryMergeVo
	 */
	public void sendInventoryDeliveryMerge(DeliveryMergeVo deliveryMergeVo ) {
		logger.info("发货单合单成功，向库存中心发送拆单信息发货单消息: {}", JSON.toJSONString(deliveryMergeVo));
		// Merge results get their own topic and tag, resolved the same way as for splits.
		commonsMqService.sendSingleMessage(environment.resolvePlaceholders("TRADE_DELIVERY_MERGE_TOPIC"), environment.resolvePlaceholders("TRADE_DELIVERY_MERGE_TAG"), JSON.toJSONString(deliveryMergeVo));
	}

}
