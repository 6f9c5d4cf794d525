/*
 * Closes a pending WeChat payment order and marks the local order as failed. _execute reads the
 * order's partner config and sends a close request for the trade id, keyed with the public key.
 * validate throws PartnerException when the return code is not SUCCESS. rechargeResult does not
 * check that code itself: it passes a failed order to the handler and then builds its result with
 * parseResponse. Because the class is transactional with rollbackFor Exception, an exception after
 * the handler call rolls back the failure update.
 */
package com.brasanor.yundt.cube.center.payment.service.gateway.tencent.wechat.impl.trade;

import com.brasanor.yundt.cube.center.payment.service.exception.PartnerException;
import com.brasanor.yundt.cube.center.payment.service.gateway.bean.BaseGatewayResult;
import com.brasanor.yundt.cube.center.payment.service.gateway.tencent.wechat.AbstractWechatGatewayService;
import com.brasanor.yundt.cube.center.payment.service.partner.tencent.wechat.domain.trade.CloseRequest;
import com.brasanor.yundt.cube.center.payment.service.partner.tencent.wechat.domain.trade.CloseResponse;
import com.brasanor.yundt.cube.center.payment.service.trade.helper.OrderAssistant;
import com.brasanor.yundt.cube.center.settlement.dao.eo.PartnerConfigEo;
import com.brasanor.yundt.cube.center.settlement.dao.eo.PayOrderEo;

import java.util.Date;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("wechatPayOrderCloseGatewayService")
@Transactional(transactionManager="dataSourceTransactionManager",rollbackFor=Exception.class)
public class WechatPayOrderCloseGatewayServiceImpl extends
		AbstractWechatGatewayService<PayOrderEo, CloseResponse> {

	@Override
	public BaseGatewayResult rechargeResult(PayOrderEo payOrder,
			CloseResponse resp) throws Exception {
		// The order carries only the trade id and the current time, with no error code or message
		// set.
		PayOrderEo partnerOrder = OrderAssistant.createPayOrder(payOrder.getTradeId(), new Date());
		payOrderProcessorService.handleFailOrder(partnerOrder);
		// The result is built from the close response and the local trade id.
		return parseResponse(resp, payOrder.getTradeId());//传入订单号
	}

	@Override
	public CloseResponse _execute(PayOrderEo payOrder) throws Exception {
		PartnerConfigEo config = payPartnerConfigDas.selectByLogicKey(payOrder.getPartnerConfigCode());
		CloseRequest request = new CloseRequest(config.getPtMerId(),config.getPtAccount(),payOrder.getTradeId());
		request.setEncryptKey(config.getPtPubKey());
		return wechatPartnerService.closePayOrder(request);
	}
	
	@Override
	public void validate(PayOrderEo payOrder, CloseResponse resp) throws Exception {
		// Only the return code is checked, and any value other than "SUCCESS", including null, is
		// rejected.
		if(!"SUCCESS".equals(resp.getReturnCode())) {
			logger.warn("微信取消订单失败");
			throw new PartnerException("订单取消失败");
		}
	}

}
