/*
 * Web Alipay gateway that forwards each operation to one injected step service: order creation,
 * notification handling, status query and closing. Every trade id, whatever its type, goes to the
 * single order query service. Enterprise transfers return null.
 */
package com.brasanor.yundt.cube.center.payment.service.gateway.alipay.impl;

import com.brasanor.yundt.cube.center.payment.service.gateway.DefaultGatewayService;
import com.brasanor.yundt.cube.center.payment.service.gateway.alipay.AbstractWebAlipayGatewayService;
import com.brasanor.yundt.cube.center.payment.service.gateway.alipay.AbstractWebAlipayQueryGatewayService;
import com.brasanor.yundt.cube.center.payment.service.gateway.alipay.WebAlipayGatewayService;
import com.brasanor.yundt.cube.center.payment.service.gateway.bean.BaseGatewayResult;
import com.brasanor.yundt.cube.center.payment.service.gateway.bean.CheckResult;
import com.brasanor.yundt.cube.center.payment.service.gateway.bean.NotifyAssitantVo;
import com.brasanor.yundt.cube.center.payment.service.partner.alipay.web.domain.notify.NotifyMsg;
import com.brasanor.yundt.cube.center.payment.service.partner.alipay.web.domain.query.WebPayQueryOrderResp;
import com.brasanor.yundt.cube.center.payment.service.partner.alipay.web.domain.trade.WebPayCloseOrderResp;
import com.brasanor.yundt.cube.center.payment.service.partner.alipay.web.domain.trade.WebPayPlaceOrderResp;
import com.brasanor.yundt.cube.center.settlement.dao.eo.EnterpriseOrderEo;
import com.brasanor.yundt.cube.center.settlement.dao.eo.PayOrderEo;

import java.util.Map;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 * Alipay ali pay网页
 * </p>
 */
@Service("webAlipayGatewayService")
public class WebAlipayGatewayServiceImpl extends DefaultGatewayService implements WebAlipayGatewayService {

	/**
	 * The generic parameters name the input and the partner reply each step handles. For example,
	 * creation takes a PayOrderEo and yields a WebPayPlaceOrderResp. Each bean is matched by field
	 * name.
	 */
	@Resource
	private AbstractWebAlipayGatewayService<PayOrderEo, WebPayPlaceOrderResp> webAlipayOrderCreateGatewayService;
	
	@Resource
	private AbstractWebAlipayGatewayService<NotifyAssitantVo, NotifyMsg> webAlipayOrderNotifyGatewayService;
	
	/**
	 * The query step takes a String trade id, as fixed by AbstractWebAlipayQueryGatewayService,
	 * and yields a WebPayQueryOrderResp.
	 */
	@Resource
	private AbstractWebAlipayQueryGatewayService<WebPayQueryOrderResp> webAlipayOrderQueryGatewayService;
	
	@Resource
	private AbstractWebAlipayGatewayService<PayOrderEo, WebPayCloseOrderResp> webAlipayOrderCloseGatewayService;
	
	@Override
	public BaseGatewayResult createPayTrade(PayOrderEo order) {
		return webAlipayOrderCreateGatewayService.execute(order); 
	}

	public BaseGatewayResult handleNotify(Map<String, String> notify, String ntfyTradeId) throws Exception {
		return webAlipayOrderNotifyGatewayService.execute(new NotifyAssitantVo(ntfyTradeId, notify));
	}

	public CheckResult checkOrder(String tradeId) {
		// There is no TradeIdType branching here: the id goes straight to the order query, and its
		// result is cast to CheckResult.
		return (CheckResult) webAlipayOrderQueryGatewayService.execute(tradeId);
	}

	@Override
	public BaseGatewayResult closePayTrade(PayOrderEo order) {
		return webAlipayOrderCloseGatewayService.execute(order);
	}

	@Override
	public BaseGatewayResult createEnterpriseTransferOrder(EnterpriseOrderEo order) {
		// Nothing is delegated for enterprise transfers, so callers get null.
		return null;
	}



}
