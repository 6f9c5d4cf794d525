/*
 * Processes an e-wallet refund notification. _execute finds the refund order by tradeId through
 * payRefundOrderDas, loads its partner config and parses the raw notify into a NotifyMsg. validate
 * compares the notified orderId with the refund order's remark1. rechargeResult records only
 * successes through payRefundOrderProcessorService. Any other status is logged and leaves the
 * refund untouched, so no failure is recorded from this notification. Any Exception rolls the
 * transaction back.
 */
package com.brasanor.yundt.cube.center.payment.service.gateway.pingan.ewallet.impl.notify;

import com.brasanor.yundt.cube.center.payment.service.exception.PartnerException;
import com.brasanor.yundt.cube.center.payment.service.gateway.bean.BaseGatewayResult;
import com.brasanor.yundt.cube.center.payment.service.gateway.bean.GatewayResult;
import com.brasanor.yundt.cube.center.payment.service.gateway.bean.NotifyAssitantVo;
import com.brasanor.yundt.cube.center.payment.service.gateway.pingan.ewallet.AbstractEWalletGatewayService;
import com.brasanor.yundt.cube.center.payment.service.partner.pingan.ewallet.domain.trade.NotifyMsg;
import com.brasanor.yundt.cube.center.payment.service.trade.helper.OrderAssistant;
import com.brasanor.yundt.cube.center.settlement.dao.eo.PartnerConfigEo;
import com.brasanor.yundt.cube.center.settlement.dao.eo.RefundOrderEo;

import java.math.BigDecimal;

import org.apache.commons.lang3.StringUtils;
import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("eWalletRefundOrderNotifyGatewayService")
@Transactional(transactionManager = "dataSourceTransactionManager", rollbackFor = Exception.class)
public class EWalletRefundOrderNotifyGatewayServiceImpl extends
		AbstractEWalletGatewayService<NotifyAssitantVo, NotifyMsg> {

	@Override
	public BaseGatewayResult rechargeResult(NotifyAssitantVo notifyAssitantVo,
			NotifyMsg notifyMsg) throws Exception {

		// Success needs status "01", an amount that parses as a decimal, and a date in
		// yyyyMMddHHmmss; a bad amount or date throws and rolls back.
		if ("01".equals(notifyMsg.getStatus())) {
			RefundOrderEo partnerOrder = OrderAssistant
					.createRefundOrder(notifyAssitantVo.getTradeId());
			partnerOrder.setAmount(new BigDecimal(notifyMsg.getAmount()));

			DateTimeFormatter format = DateTimeFormat
					.forPattern("yyyyMMddHHmmss");
			DateTime dateTime = DateTime.parse(notifyMsg.getDate(), format);
			partnerOrder.setFinishTime(dateTime.toDate());

			payRefundOrderProcessorService.handleSuccOrder(partnerOrder);
		} else {
			// Non-success statuses stop here, yet the reply below is still built and returned.
			logger.warn("渠道通知，清单状态不是成功，不处理订单");
		}


		return parseResponse(new GatewayResult(notifyAssitantVo.getTradeId()),
				notifyMsg);
	}

	@Override
	public NotifyMsg _execute(NotifyAssitantVo notifyAssitantVo) throws Exception {

		if (StringUtils.isBlank(notifyAssitantVo.getTradeId())) {
			logger.error("本地订单不存在， 渠道订单为refundId：{}", notifyAssitantVo.getTradeId());
			throw new Exception("本地订单不存在");
		}

		// 查询本地订单
		RefundOrderEo payOrder = payRefundOrderDas
				.selectByLogicKey(notifyAssitantVo.getTradeId());
		if (null == payOrder) {
			logger.error("本地订单不存在， 渠道订单为refundId：{}", notifyAssitantVo.getTradeId());
			throw new Exception("本地订单不存在");
		}

		// 查询渠道配置信息
		PartnerConfigEo cfg = payPartnerConfigDas
				.selectByLogicKey(payOrder.getPartnerConfigCode());

		// 解析参数
		return eWalletPartnerService.parseNotify(notifyAssitantVo.getNotify(), cfg);
	}

	@Override
	public void validate(NotifyAssitantVo notifyAssitantVo, NotifyMsg notifyMsg) throws Exception {
		RefundOrderEo payOrder = payRefundOrderDas
				.selectByLogicKey(notifyAssitantVo.getTradeId());

		// Refunds match the partner's orderId against remark1, whereas the pay flow uses
		// partnerOrderId; a mismatch raises PartnerException.
		if (!payOrder.getRemark1().equals(notifyMsg.getOrderId())) {
			logger.error(
					"渠道订单不存在。本地订单refundId={}，remark1={}， 渠道订单orderId={}",
					new Object[] { notifyAssitantVo.getTradeId(), payOrder.getRemark1(),
							notifyMsg.getOrderId() });
			throw new PartnerException("渠道订单不存在");
		}
		
	}
}
