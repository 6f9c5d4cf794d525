/*
 * Base for Alipay gateway steps. Subclasses call the injected AlipayPartnerService, then turn its
 * BaseRespDomain reply into a GatewayResult through parseResult. That result starts out failed and
 * is marked done only when the reply carries the success code.
 */
package com.brasanor.yundt.cube.center.payment.service.gateway.alipay;

import com.brasanor.yundt.cube.center.payment.service.gateway.AbstractGatewayService;
import com.brasanor.yundt.cube.center.payment.service.gateway.bean.GatewayResult;
import com.brasanor.yundt.cube.center.payment.service.partner.alipay.AlipayPartnerService;
import com.brasanor.yundt.cube.center.payment.service.partner.alipay.domain.BaseRespDomain;

import javax.annotation.Resource;

/**
 * <p>
 * Alipay第三方支付网关服务基类
 * </p>
 */
public abstract class AbstractAlipayGatewayService<T, M> extends AbstractGatewayService<T, M> {

	@Resource
	protected AlipayPartnerService alipayPartnerService;
	
	/**
	 * 解析并返回 {@link GatewayResult} 对象
	 * @param tradeId 支付系统订单流水号或退款流水号
	 */
	protected GatewayResult parseResult(String tradeId, BaseRespDomain resp) {
		GatewayResult result = new GatewayResult(false, tradeId);
		
		// Only the exact code "10000" counts as success. Any other code, null included, leaves the
		// result failed and records the sub code and sub message as its error.
		if("10000".equals(resp.getCode())) {
			result.setDoneSucc(true);
		} else {
			result.setErrorCode(resp.getSubCode());
			result.setErrorMsg(resp.getSubMsg());
		}
		
		return result;
	}

	public void setAlipayPartnerService(AlipayPartnerService alipayPartnerService) {
		this.alipayPartnerService = alipayPartnerService;
	}
}
