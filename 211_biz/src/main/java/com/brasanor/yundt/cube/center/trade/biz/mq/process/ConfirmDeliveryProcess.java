/*
 * Consumes a delivery number from the message queue and, in one transaction, marks the linked
 * delivery plan finished, confirms the order when this was its last unfinished plan, and adds the
 * plan's cycle item count to the trade item's completed delivery count. Lookups go from the
 * delivery record, to its plan by id, to all plans of the same order, and then to the trade item
 * by order number. Every path returns SUCCESS, including a missing delivery record.
 */
package com.brasanor.yundt.cube.center.trade.biz.mq.process;

import com.brasanor.cube.plugin.mq.annotation.MQDesc;
import com.brasanor.huieryun.mq.api.IMessageProcessor;
import com.brasanor.huieryun.mq.vo.MessageResponse;
import com.brasanor.yundt.cube.center.trade.api.constants.DeliveryPlanStatusEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.OrderStatusEnum;
import com.brasanor.yundt.cube.center.trade.biz.service.IOrderDeliveryPlanService;
import com.brasanor.yundt.cube.center.trade.biz.service.IOrderService;
import com.brasanor.yundt.cube.center.trade.dao.das.OrderDeliveryDas;
import com.brasanor.yundt.cube.center.trade.dao.das.OrderDeliveryPlanDas;
import com.brasanor.yundt.cube.center.trade.dao.das.TradeItemDas;
import com.brasanor.yundt.cube.center.trade.dao.eo.OrderDeliveryEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.OrderDeliveryPlanEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.TradeItemEo;

import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 发货单确认收货
 * 
 *
 */
@Service
@MQDesc(tag = "CONFIRM_ORDER_DELIVERY_TAG")
public class ConfirmDeliveryProcess implements IMessageProcessor<String> {
	private static final Logger logger = LoggerFactory.getLogger(ConfirmDeliveryProcess.class);

	@Resource
	private OrderDeliveryPlanDas orderDeliveryPlanDas;
	@Resource
	private OrderDeliveryDas orderDeliveryDas;
	@Resource
	private TradeItemDas tradeItemDas;
	@Resource
	private IOrderService orderService;
	@Resource
	private IOrderDeliveryPlanService orderDeliveryPlanService;

	/**
	 * 发货单确认收货：
	 * 1.更新发货计划为“已完成”
	 *
	 * @param deliveryNo
	 * @return
	 */
	@Override
	@Transactional(rollbackFor = Exception.class)
	public MessageResponse process(String deliveryNo) {
		logger.info("发货单确认收货处理: deliveryNo={}", deliveryNo);
		//查找发货单
		OrderDeliveryEo orderDeliveryEoQuery = new OrderDeliveryEo();
		orderDeliveryEoQuery.setDeliveryNo(deliveryNo);
		OrderDeliveryEo orderDeliveryEo = orderDeliveryDas.selectOne(orderDeliveryEoQuery);
		if (orderDeliveryEo == null) {
			logger.warn("发货单不存在: deliveryNo={}", deliveryNo);
			return MessageResponse.SUCCESS;
		}
		// 查找发货计划
		OrderDeliveryPlanEo deliveryPlanEo = orderDeliveryPlanDas.selectByPrimaryKey(orderDeliveryEo.getDeliveryPlanId());
		// An unknown or already finished plan skips every update, but the message still returns SUCCESS.
		if (deliveryPlanEo != null && !DeliveryPlanStatusEnum.FINISH_DELIVERY.name().equals(deliveryPlanEo.getDeliveryStatus())) {
			// 判断是否为最后一个发货单确认收货
			boolean lastConfirm = false;
			//发货单都已经确认收货，更新订单为已确认
			List<OrderDeliveryPlanEo> orderDeliveryPlanEoList = orderDeliveryPlanService.queryListByOrderNo(deliveryPlanEo.getOrderNo());
			// With a null or empty plan list, lastConfirm stays false and the order status is left
			// unchanged.
			if (CollectionUtils.isNotEmpty(orderDeliveryPlanEoList)) {
				int size = orderDeliveryPlanEoList.size();
				// The count is taken before this plan is updated, and this plan is known not to be
				// finished, so finished + 1 == size means it is the only one left; e.g. 3 plans
				// with 2 finished gives 2 + 1 == 3, so lastConfirm is true.
				long finishDeliveryCount = orderDeliveryPlanEoList.stream().filter(orderDeliveryPlanEo -> DeliveryPlanStatusEnum.FINISH_DELIVERY.name().equals(orderDeliveryPlanEo.getDeliveryStatus())).count();
				lastConfirm = finishDeliveryCount + 1 == size;
			}
			// 1.更新发货计划为“已完成”
			deliveryPlanEo.setDeliveryStatus(DeliveryPlanStatusEnum.FINISH_DELIVERY.name());
			orderDeliveryPlanDas.updateSelective(deliveryPlanEo);

			if (lastConfirm) {
				logger.info("订单对最后一个发货单确认收货: orderNo={}, deliveryNo={}", deliveryPlanEo.getOrderNo(), deliveryNo);
				// The first argument is passed as null, so the order is addressed by its order
				// number alone.
				orderService.modifyOrderTradeStatus(null, deliveryPlanEo.getOrderNo(), OrderStatusEnum.CONFIRM.getCode());
			}
			// 累计发货件数
			TradeItemEo tradeItemEoParam = TradeItemEo.newInstance();
			tradeItemEoParam.setTradeNo(deliveryPlanEo.getOrderNo());
			// Only one trade item is read for the order, found by using the order number as its
			// trade number.
			TradeItemEo tradeItemEo = tradeItemDas.selectOne(tradeItemEoParam);
			if (tradeItemEo != null) {
				// A null completed count is treated as 0; e.g. null plus a cycle count of 5 stores
				// 5, and a later 5 plus 5 stores 10.
				int completeDeliveryNum = tradeItemEo.getCompleteDeliveryNum() != null ? tradeItemEo.getCompleteDeliveryNum() : 0;
				tradeItemEo.setCompleteDeliveryNum(completeDeliveryNum + deliveryPlanEo.getCycleItemCount());
				tradeItemDas.updateSelective(tradeItemEo);
			}
		}
		return MessageResponse.SUCCESS;
	}
}
