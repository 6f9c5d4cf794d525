package com.brasanor.yundt.cube.center.payment.service.gateway.alipay;

import com.brasanor.yundt.cube.center.payment.service.gateway.AbstractGatewayCheckService;
import com.brasanor.yundt.cube.center.payment.service.partner.alipay.WebAlipayPartnerService;
import com.brasanor.yundt.cube.center.settlement.dao.eo.PayOrderEo;

import java.util.Date;

import javax.annotation.Resource;

/**
 * <p>
 * Alipay 第三方支付网关订单支付状态查询基类
 * </p>
 */
public abstract class AbstractWebAlipayQueryGatewayService<T> extends AbstractGatewayCheckService<String, T>{

	/**
	 * Subclasses take a String trade id as input. Unlike the non-web query base, this class has no
	 * setter.
	 */
	@Resource
	protected WebAlipayPartnerService webAlipayPartnerService;

	/**
	 * Whether the order's pay time is over: its order time plus its expire minutes (30 when unset)
	 * has passed.
	 */
	protected boolean isOrderExpireTime(String tradeId) {
		PayOrderEo payOrder = payOrderDas.selectByLogicKey(tradeId);
		int minutes = null == payOrder.getExpireTime() ? 30 : payOrder.getExpireTime();
		return null == payOrder.getOrderTime() || payOrder.getOrderTime().getTime() + minutes * 60000L < new Date().getTime();
	}
}
