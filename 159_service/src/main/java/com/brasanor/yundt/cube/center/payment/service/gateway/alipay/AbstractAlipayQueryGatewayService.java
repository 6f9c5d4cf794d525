/*
 * Base for Alipay status queries: it fixes the query input to a String trade id, leaves the reply
 * type T to subclasses, and gives them the injected AlipayPartnerService.
 */
package com.brasanor.yundt.cube.center.payment.service.gateway.alipay;

import com.brasanor.yundt.cube.center.payment.service.gateway.AbstractGatewayCheckService;
import com.brasanor.yundt.cube.center.payment.service.partner.alipay.AlipayPartnerService;

import javax.annotation.Resource;

/**
 * <p>
 * alipay 第三方支付网关订单支付状态查询基类
 * </p>
 */
public abstract class AbstractAlipayQueryGatewayService<T> extends AbstractGatewayCheckService<String, T> {

	@Resource
	protected AlipayPartnerService alipayPartnerService;

	public AlipayPartnerService getAlipayPartnerService() {
		return alipayPartnerService;
	}

	public void setAlipayPartnerService(AlipayPartnerService alipayPartnerService) {
		this.alipayPartnerService = alipayPartnerService;
	}
}
