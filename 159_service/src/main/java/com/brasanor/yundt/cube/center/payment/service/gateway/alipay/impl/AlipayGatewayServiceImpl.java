/*
 * Alipay channel gateway that does no work itself: each operation hands its input to one injected
 * step service and returns that step's result. Pay-status checks and refund-status checks share
 * one entry point, which picks a step by the trade id's type. Notifications are first wrapped with
 * their trade id in a NotifyAssitantVo. Enterprise transfers are not delegated and give null.
 */
package com.brasanor.yundt.cube.center.payment.service.gateway.alipay.impl;

import com.brasanor.huieryun.log.LoggerFactory;
import com.brasanor.yundt.cube.center.payment.constant.enums.TradeIdType;
import com.brasanor.yundt.cube.center.payment.service.gateway.DefaultGatewayService;
import com.brasanor.yundt.cube.center.payment.service.gateway.alipay.AbstractAlipayGatewayService;
import com.brasanor.yundt.cube.center.payment.service.gateway.alipay.AbstractAlipayQueryGatewayService;
import com.brasanor.yundt.cube.center.payment.service.gateway.alipay.AlipayGatewayService;
import com.brasanor.yundt.cube.center.payment.service.gateway.bean.BaseGatewayResult;
import com.brasanor.yundt.cube.center.payment.service.gateway.bean.CheckResult;
import com.brasanor.yundt.cube.center.payment.service.gateway.bean.NotifyAssitantVo;
import com.brasanor.yundt.cube.center.settlement.dao.eo.EnterpriseOrderEo;
import com.brasanor.yundt.cube.center.settlement.dao.eo.PayOrderEo;
import com.brasanor.yundt.cube.center.settlement.dao.eo.RefundOrderEo;

import java.util.Map;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.springframework.stereotype.Service;

/**
 * <p>
 * 支付宝支付渠道网关实现
 * </p>
 */
@Service("alipayGatewayService")
public class AlipayGatewayServiceImpl extends DefaultGatewayService implements AlipayGatewayService {
	private static Logger logger = LoggerFactory.getLogger(AlipayGatewayServiceImpl.class);
	
	/**
	 * Step services are injected by field name, so each field must match a bean of that name. They
	 * are raw types, so nothing at compile time ties an input type to its step.
	 */
	@Resource
	private AbstractAlipayGatewayService alipayOrderCreateGatewayService;
	
	@Resource
	private AbstractAlipayGatewayService alipayRefundCreateGatewayService;
	
	@Resource
	private AbstractAlipayGatewayService alipayOrderNotifyGatewayService;
	
	@Resource
	private AbstractAlipayGatewayService alipayOrderCloseGatewayService;
	
	@Resource
	private AbstractAlipayQueryGatewayService alipayRefundQueryGatewayService;
	
	@Resource
	private AbstractAlipayQueryGatewayService alipayOrderQueryGatewayService;
	
	public CheckResult checkOrder(String tradeId) {
		// Ids that TradeIdType recognises as pay ids go to the order query. Every other id,
		// whatever its form, falls through to the refund query.
		if(TradeIdType.verifyIdType(tradeId, TradeIdType.PAY)) {
			logger.info("开始查询支付宝支付订单");
			// The cast requires the query step to return a CheckResult; any other type throws
			// ClassCastException.
			return (CheckResult) alipayOrderQueryGatewayService.execute(tradeId);
		}
		logger.info("开始查询支付宝退款订单");
		return (CheckResult) alipayRefundQueryGatewayService.execute(tradeId);
	}

	public BaseGatewayResult handleNotify(Map<String, String> notify, String ntfyTradeId)
			throws Exception {
		// The notify map is passed on as given, paired with the trade id the caller supplied.
		return alipayOrderNotifyGatewayService.execute(new NotifyAssitantVo(ntfyTradeId, notify));
	}

	@Override
	public BaseGatewayResult createPayTrade(PayOrderEo order) {
		return alipayOrderCreateGatewayService.execute(order);
	}

	@Override
	public BaseGatewayResult createRefundTrade(RefundOrderEo order) {
		return alipayRefundCreateGatewayService.execute(order);
	}

	@Override
	public BaseGatewayResult closePayTrade(PayOrderEo order) {
		return alipayOrderCloseGatewayService.execute(order);
	}

	@Override
	public BaseGatewayResult createEnterpriseTransferOrder(EnterpriseOrderEo order) {
		return null;
	}

}
