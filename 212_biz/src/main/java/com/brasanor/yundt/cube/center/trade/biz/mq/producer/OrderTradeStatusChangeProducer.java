/*
 * Sends order trade-status changes to the marketing side. The public method validates its inputs
 * and finds the order, first by trade number and then by order number. For a CANCEL status it
 * attaches the joined activity ids, then fills in the order's identifiers. The private method
 * wraps the message as JSON in a MessageVo and publishes it on "order_trade_status_change". For
 * CANCEL it also sends the same wrapper on "order_trade_cancel_change".
 */
package com.brasanor.yundt.cube.center.trade.biz.mq.producer;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.beans.mq.MessageVo;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.plugin.mq.ICommonsMqService;
import com.brasanor.yundt.cube.center.trade.api.exception.TradeExceptionCode;
import com.brasanor.yundt.cube.center.trade.api.vo.OrderTradeStatusChangeMessageVo;
import com.brasanor.yundt.cube.center.trade.biz.service.IOrderActivityService;
import com.brasanor.yundt.cube.center.trade.dao.das.OrderDas;
import com.brasanor.yundt.cube.center.trade.dao.eo.OrderEo;

import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Component;

@Component
@Deprecated
public class OrderTradeStatusChangeProducer {

	private static final Logger logger = LoggerFactory.getLogger(OrderTradeStatusChangeProducer.class);

	@Resource
	private ICommonsMqService commonsMqService;

	@Resource
	private IOrderActivityService orderActivityService;

	@Resource
	private OrderDas orderDas;

	@Resource
	private Environment environment;

	/**
	 * 发生消息到营销中心
	 * 
	 * @param tradeNo
	 * @param orderTradeStatus
	 */
	public void sendMqMessage(String tradeNo, String orderTradeStatus) {

		if (StringUtils.isEmpty(orderTradeStatus) || StringUtils.isEmpty(tradeNo)) {
			throw new BizException("参数不能为空！orderTradeStatus=" + orderTradeStatus + ", tradeNo=" + tradeNo);
		}

		OrderTradeStatusChangeMessageVo messageVo = new OrderTradeStatusChangeMessageVo();
		// The message keeps the argument as tradeNo even when the order is later matched by order
		// number, so that field may then hold an order number.
		messageVo.setTradeNo(tradeNo);
		messageVo.setOrderTradeStatus(orderTradeStatus);
		// 先按大单号查询订单
		OrderEo orderEo = new OrderEo();
		orderEo.setTradeNo(tradeNo);
		orderEo = orderDas.selectOne(orderEo);
		// 为空是小单号查询
		if (null == orderEo) {
			// A fresh probe is needed because the first lookup left orderEo null.
			orderEo = new OrderEo();
			orderEo.setOrderNo(tradeNo);
			orderEo = orderDas.selectOne(orderEo);
		}

		if (null == orderEo) {
			throw new BizException(TradeExceptionCode.ORDER_NO_EXIT.getCode(), TradeExceptionCode.ORDER_NO_EXIT.getMsg());
		}
		// 取消时带上订单参与的活动
		if ("CANCEL".equals(orderTradeStatus)) {
			// Activities are looked up with the order number of the order found above.
			List<Long> activityIds = orderActivityService.queryByOrderNo(orderEo.getOrderNo());
			// This runs only for an exact, case-sensitive "CANCEL"; for every other status
			// joinedActivities stays unset.
			messageVo.setJoinedActivities(activityIds);
		}
		messageVo.setOrderNo(orderEo.getOrderNo());
		messageVo.setInstanceId(orderEo.getInstanceId());
		messageVo.setTenantId(orderEo.getTenantId());
		sendOrderStatusMqMessage(messageVo);
	}



	/**
	 * 发送营销消息
	 * 
	 * @param orderTradeStatusChangeMessageVo
	 */
	private void sendOrderStatusMqMessage(OrderTradeStatusChangeMessageVo orderTradeStatusChangeMessageVo) {
		MessageVo messageVo = new MessageVo();
		messageVo.setData(JSON.toJSONString(orderTradeStatusChangeMessageVo));
		logger.info("发送订单交易状态变更消息,内容:{}", JSON.toJSONString(messageVo));
		// The topic text has no ${...} placeholder, so resolvePlaceholders returns it unchanged.
		this.commonsMqService.publishMessage(environment.resolvePlaceholders("order_trade_status_change"), messageVo);
		//发送取消订单消息
		if (orderTradeStatusChangeMessageVo.getOrderTradeStatus().equals("CANCEL")){
			// The status is non-empty here because the public method rejected empty values, so the
			// equals call cannot hit null. A cancellation therefore produces two sends of the same
			// payload.
			logger.info("发送订单取消消息tradeNo={}",orderTradeStatusChangeMessageVo.getTradeNo());
			this.commonsMqService.sendSingleMessage(environment.resolvePlaceholders("order_trade_cancel_change"),
							messageVo);
		}
	}
}
