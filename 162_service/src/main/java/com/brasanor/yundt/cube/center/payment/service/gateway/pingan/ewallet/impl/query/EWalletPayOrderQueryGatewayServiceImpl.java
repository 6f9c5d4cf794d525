/*
 * Queries the e-wallet partner for a pay order's status and applies the answer. _execute re-reads
 * the order by tradeId and builds an OrderQueryReq from its partnerOrderId plus the merchant id
 * and keys in its partner config. validate checks that the response is for that same partner
 * order. rechargeResult maps "01" to success, "00" to no change and anything else to failure
 * through payOrderProcessorService.
 */
package com.brasanor.yundt.cube.center.payment.service.gateway.pingan.ewallet.impl.query;

import com.brasanor.yundt.cube.center.payment.service.exception.PartnerException;
import com.brasanor.yundt.cube.center.payment.service.gateway.bean.BaseGatewayResult;
import com.brasanor.yundt.cube.center.payment.service.gateway.bean.CheckResult;
import com.brasanor.yundt.cube.center.payment.service.gateway.pingan.ewallet.AbstractEWalletQueryGatewayService;
import com.brasanor.yundt.cube.center.payment.service.partner.pingan.ewallet.domain.query.OrderQueryReq;
import com.brasanor.yundt.cube.center.payment.service.partner.pingan.ewallet.domain.query.OrderQueryResp;
import com.brasanor.yundt.cube.center.payment.service.trade.helper.OrderAssistant;
import com.brasanor.yundt.cube.center.settlement.dao.eo.PartnerConfigEo;
import com.brasanor.yundt.cube.center.settlement.dao.eo.PayOrderAttachInfoEo;
import com.brasanor.yundt.cube.center.settlement.dao.eo.PayOrderEo;

import java.math.BigDecimal;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 类描述：查询交易订单
 */
@Service("eWalletPayOrderQueryGatewayService")
@Transactional(transactionManager = "dataSourceTransactionManager", rollbackFor = Exception.class)
public class EWalletPayOrderQueryGatewayServiceImpl extends
		AbstractEWalletQueryGatewayService<OrderQueryResp> {

	@Override
	public BaseGatewayResult rechargeResult(String tradeId,
			OrderQueryResp respMsg) throws Exception {

		PayOrderEo partnerOrder = OrderAssistant.createPayOrder(tradeId);

		// The attach record carries the tradeId and, on success, the partner's settleflg in
		// remark1; it is passed to handleSuccOrder together with the order.
		PayOrderAttachInfoEo attachInfoEo = PayOrderAttachInfoEo.newInstance();
		attachInfoEo.setTradeId(tradeId);
		// Created before branching and returned unchanged by all three outcomes, including the
		// "00" case that leaves the order alone.
		CheckResult result = new CheckResult(1, tradeId);

		if ("01".equals(respMsg.getStatus())) {
			partnerOrder.setAmount(new BigDecimal(respMsg.getAmount()));
			attachInfoEo.setRemark1(respMsg.getSettleflg());
			payOrderProcessorService.handleSuccOrder(partnerOrder, attachInfoEo);
		} else if ("00".equals(respMsg.getStatus())) {
			// 00：不处理订单
		} else {
			// A failure with no error code gets a default code and message written back into
			// respMsg, so the failed order is not saved with a blank code; an existing code keeps
			// its own message.
			if (StringUtils.isBlank(respMsg.getErrorCode())) {
				respMsg.setErrorCode("2222");
				respMsg.setErrorMsg("未知错误");
			}
			partnerOrder.setErrorMsg(respMsg.getErrorMsg());
			partnerOrder.setErrorCode(respMsg.getErrorCode());

			payOrderProcessorService.handleFailOrder(partnerOrder);
		}

		
		return result;
	}

	@Override
	public OrderQueryResp _execute(String tradeId) throws Exception {

		PayOrderEo payOrder = payOrderDas.selectByLogicKey(tradeId);
		PartnerConfigEo partnerConfig = payPartnerConfigDas.selectByLogicKey(payOrder
				.getPartnerConfigCode());

		// The local private key and the partner public key from the config travel in the request
		// with the merchant id and partner order id.
		OrderQueryReq req = new OrderQueryReq(partnerConfig.getPtMerId(), payOrder.getPartnerOrderId(), partnerConfig.getLcPrivKey(), partnerConfig.getPtPubKey());

		return eWalletPartnerService.queryOrder(req);
	}

	@Override
	public void validate(String tradeId, OrderQueryResp resp) throws Exception {

		PayOrderEo payOrder = payOrderDas.selectByLogicKey(tradeId);
		// The response's orderId must equal the stored partnerOrderId, otherwise PartnerException
		// is thrown.
		if (!payOrder.getPartnerOrderId().equals(resp.getOrderId())) {
			logger.error(
					"本地订单不存在， 本地订单：tradeId={}, partnerOrderId={}, 渠道订单：orderId={}",
					new Object[] { tradeId, payOrder.getPartnerOrderId(),
							resp.getOrderId() });
			throw new PartnerException("渠道订单不存在");
		}
		
	}
}
