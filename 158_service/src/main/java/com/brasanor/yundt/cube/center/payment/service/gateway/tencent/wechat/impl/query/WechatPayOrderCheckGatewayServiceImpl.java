/*
 * Checks the state of a payment order with WeChat and applies the answer to the local order.
 * _execute loads the pay order by trade id and then its partner config, and sends a query built
 * from the merchant id, the account and the trade id, keyed with the query key. rechargeResult
 * turns the response into a success, a failure or a still-processing outcome. It returns
 * CheckResult code 2 on paths that leave the order untouched, and code 1 after the order has gone
 * to a handler. In test flow, _execute returns null and rechargeResult returns before reading the
 * response.
 */
package com.brasanor.yundt.cube.center.payment.service.gateway.tencent.wechat.impl.query;

import com.brasanor.yundt.cube.center.payment.service.gateway.bean.BaseGatewayResult;
import com.brasanor.yundt.cube.center.payment.service.gateway.bean.CheckResult;
import com.brasanor.yundt.cube.center.payment.service.gateway.tencent.wechat.AbstractWechatQueryGatewayService;
import com.brasanor.yundt.cube.center.payment.service.gateway.tencent.wechat.WechatGatewayServiceConstants;
import com.brasanor.yundt.cube.center.payment.service.partner.tencent.wechat.domain.query.QueryRequest;
import com.brasanor.yundt.cube.center.payment.service.partner.tencent.wechat.domain.query.QueryResponse;
import com.brasanor.yundt.cube.center.payment.service.trade.helper.OrderAssistant;
import com.brasanor.yundt.cube.center.settlement.dao.eo.PartnerConfigEo;
import com.brasanor.yundt.cube.center.settlement.dao.eo.PayOrderEo;

import java.math.BigDecimal;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("wechatPayOrderCheckGatewayService")
@Transactional(transactionManager = "dataSourceTransactionManager", rollbackFor = Exception.class)
public class WechatPayOrderCheckGatewayServiceImpl extends AbstractWechatQueryGatewayService<QueryResponse> {

	@Override
	public BaseGatewayResult rechargeResult(String tradeId, QueryResponse resp) throws Exception {
		// Test flow must be checked before resp is read, because _execute returns null in that
		// mode.
		if (isTestFlow()) {
			return new CheckResult(2, tradeId);
		}
		// 转换成标准的支付订单
		PayOrderEo partnerOrder = OrderAssistant.createPayOrder(tradeId, resp.getTransactionId(), resp.getFinishTime());

		// The error code stored here is the result code itself, "FAIL", while the channel's
		// err_code and err_code_des are only logged.
		if ("FAIL".equals(resp.getResultCode())) {
			logger.warn("订单查询失败，渠道响应，err_code:{}, err_code_des:{}", resp.getErrCode(), resp.getErrCodeDes());
			partnerOrder.setErrorCode(resp.getResultCode());
			partnerOrder.setErrorMsg(resp.getReturnMsg());
			payOrderProcessorService.handleFailOrder(partnerOrder);
		} else {
			// A processing state returns code 2 with no handler call, so the order can be checked
			// again later.
			if (WechatGatewayServiceConstants.TradeState.isProcessState(resp.getTradeState())) {
				logger.warn("订单正在处理中，不做任何处理, state:{}", resp.getTradeStateDesc());
				return new CheckResult(2, tradeId);
			} else if (WechatGatewayServiceConstants.TradeState.isSuccessState(resp.getTradeState())) {
				// The total fee is in the smallest currency unit, so "1234" becomes 12.34.
				partnerOrder.setAmount(new BigDecimal(resp.getTotalFee()).movePointLeft(2));
				// The trade id is taken from out_trade_no in the response before the success
				// handler runs.
				partnerOrder.setTradeId(resp.getOutTradeNo());
				payOrderProcessorService.handleSuccOrder(partnerOrder);
			} else {
				// Any state that is neither processing nor success counts as a failure, with the
				// state and its description as the error.
				partnerOrder.setErrorCode(resp.getTradeState());
				partnerOrder.setErrorMsg(resp.getTradeStateDesc());
				payOrderProcessorService.handleFailOrder(partnerOrder);
			}
		}
		return new CheckResult(1, tradeId);
	}

	@Override
	public void validate(String tradeId, QueryResponse resp) throws Exception {
	}

	@Override
	public QueryResponse _execute(String tradeId) throws Exception {
		if (isTestFlow()) {
			return null;
		}
		// The order must exist, because its partner config code is read without a null check.
		PayOrderEo payOrder = payOrderDas.selectByLogicKey(tradeId);
		PartnerConfigEo partnerConfig = payPartnerConfigDas.selectByLogicKey(payOrder.getPartnerConfigCode());
		QueryRequest request = new QueryRequest(partnerConfig.getPtMerId(), partnerConfig.getPtAccount(),
		    payOrder.getTradeId());
		// Payment queries are keyed with the query key, while refund queries and close requests
		// use the public key.
		request.setEncryptKey(partnerConfig.getPtQueryKey());
		return wechatPartnerService.queryOrder(request);
	}
}
