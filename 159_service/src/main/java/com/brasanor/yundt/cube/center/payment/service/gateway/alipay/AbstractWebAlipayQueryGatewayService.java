package com.brasanor.yundt.cube.center.payment.service.gateway.alipay;

import com.brasanor.yundt.cube.center.payment.service.gateway.AbstractGatewayCheckService;
import com.brasanor.yundt.cube.center.payment.service.partner.alipay.WebAlipayPartnerService;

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
}
