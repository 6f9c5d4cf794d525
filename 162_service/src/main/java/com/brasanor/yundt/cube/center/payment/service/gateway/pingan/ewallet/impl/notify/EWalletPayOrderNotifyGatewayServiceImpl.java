/*
 * Processes an e-wallet payment notification for a local pay order. _execute finds the order by
 * tradeId, loads the partner config that order references, and parses the raw notify into a
 * NotifyMsg. validate and rechargeResult take that NotifyMsg. validate rejects it unless its
 * orderId equals the stored partnerOrderId. rechargeResult records success or failure through
 * payOrderProcessorService. The class-level transaction rolls back on any Exception, so a parse or
 * processing error undoes that call's writes.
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
import com.brasanor.yundt.cube.center.settlement.dao.eo.PayOrderEo;

import java.math.BigDecimal;

import org.apache.commons.lang3.StringUtils;
import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("eWalletPayOrderNotifyGatewayService")
@Transactional(transactionManager = "dataSourceTransactionManager", rollbackFor = Exception.class)
public class EWalletPayOrderNotifyGatewayServiceImpl extends
		AbstractEWalletGatewayService<NotifyAssitantVo, NotifyMsg> {

	@Override
	public BaseGatewayResult rechargeResult(NotifyAssitantVo notifyAssitantVo,
			NotifyMsg notifyMsg) throws Exception {
		// 快捷回调
		if (StringUtils.isNotBlank(notifyMsg.getAccNo())
				&& StringUtils.isNotBlank(notifyMsg.getOpenId())) {
			// 暂不处理快捷通知
			logger.warn("快捷支付功能未可用！！暂不处理该通知");
		} else {
			// 处理订单
			handleOrderNotify(notifyAssitantVo.getTradeId(), notifyMsg);
		}
		
		// The reply is built from the same message whether or not the order was handled, so a
		// skipped quick-pay notification follows the same response path.
		return parseResponse(new GatewayResult(notifyAssitantVo.getTradeId()),
				notifyMsg);
	}

	private void handleOrderNotify(String tradeId, NotifyMsg notifyMsg)
			throws Exception {

		// The order object comes from OrderAssistant keyed by tradeId, not from the row loaded in
		// _execute, and only the fields for this outcome are set on it.
		PayOrderEo partnerOrder = OrderAssistant.createPayOrder(tradeId);

		// Only "01" counts as success; any other status, null included, takes the failure branch
		// with the partner's error code and message.
		if ("01".equals(notifyMsg.getStatus())) {

			// The amount string must parse as a decimal or the call throws and rolls back; a value
			// like "12.50" keeps its scale of two.
			partnerOrder.setAmount(new BigDecimal(notifyMsg.getAmount()));

			DateTimeFormatter format = DateTimeFormat
					.forPattern("yyyyMMddHHmmss");
			// The date must match the 14-digit yyyyMMddHHmmss pattern and is read in the JVM
			// default time zone, because the formatter sets none.
			DateTime dateTime = DateTime.parse(notifyMsg.getDate(), format);
			partnerOrder.setFinishTime(dateTime.toDate());

			payOrderProcessorService.handleSuccOrder(partnerOrder);
		} else {
			partnerOrder.setErrorCode(notifyMsg.getErrorCode());
			partnerOrder.setErrorMsg(notifyMsg.getErrorMsg());

			payOrderProcessorService.handleFailOrder(partnerOrder);
		}
	}

	@Override
	public void validate(NotifyAssitantVo notifyAssitantVo, NotifyMsg notifyMsg) throws Exception {
		PayOrderEo payOrder = payOrderDas.selectByLogicKey(notifyAssitantVo
				.getTradeId());

		// A missing order, a null partnerOrderId or a different orderId all raise
		// PartnerException, so one order's notification cannot update another.
		if (null == payOrder || payOrder.getPartnerOrderId() == null
				|| !payOrder.getPartnerOrderId().equals(notifyMsg.getOrderId())) {
			logger.error(
					"渠道订单不存在。本地订单tradeId={}，partnerOrderId={}， 渠道订单orderId={}",
					new Object[] { notifyAssitantVo.getTradeId(),
							null == payOrder ? null : payOrder.getPartnerOrderId(),
							notifyMsg.getOrderId() });
			throw new PartnerException("渠道订单不存在");
		}
	}

	@Override
	public NotifyMsg _execute(NotifyAssitantVo notifyAssitantVo) throws Exception {

		// A blank tradeId is rejected before any lookup, because without it neither the order nor
		// its partner config can be found.
		if (StringUtils.isBlank(notifyAssitantVo.getTradeId())) {
			logger.error("本地订单不存在， 渠道订单为：{}", notifyAssitantVo.getTradeId());
			throw new Exception("本地订单不存在");
		}

		// 查询本地订单
		PayOrderEo payOrder = payOrderDas.selectByLogicKey(notifyAssitantVo
				.getTradeId());
		if (null == payOrder) {
			logger.error("本地订单不存在， 渠道订单为：{}", notifyAssitantVo.getTradeId());
			throw new Exception("本地订单不存在");
		}

		// 查询渠道配置信息
		PartnerConfigEo cfg = payPartnerConfigDas
				.selectByLogicKey(payOrder.getPartnerConfigCode());

		// 解析参数
		return eWalletPartnerService.parseNotify(notifyAssitantVo.getNotify(), cfg);
	}

}
