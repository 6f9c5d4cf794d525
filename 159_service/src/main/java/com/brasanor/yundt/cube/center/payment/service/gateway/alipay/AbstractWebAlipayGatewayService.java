/*
 * Base for web Alipay gateway steps. Subclasses call WebAlipayPartnerService and map its
 * BaseWebPayResponse into a GatewayResult through parseResult, which starts out failed.
 */
package com.brasanor.yundt.cube.center.payment.service.gateway.alipay;

import com.brasanor.yundt.cube.center.payment.service.gateway.AbstractGatewayService;
import com.brasanor.yundt.cube.center.payment.service.gateway.bean.GatewayResult;
import com.brasanor.yundt.cube.center.payment.service.partner.alipay.WebAlipayPartnerService;
import com.brasanor.yundt.cube.center.payment.service.partner.alipay.web.domain.BaseWebPayResponse;

import javax.annotation.Resource;

/**
 * <p>
 * 支付网关服务基类
 * </p>
 */
public abstract class AbstractWebAlipayGatewayService<T, M> extends AbstractGatewayService<T, M> {
	
	@Resource
	protected WebAlipayPartnerService webAlipayPartnerService;
	
	/**
	 * 解析并返回 {@link GatewayResult} 对象
	 * @param tradeId 支付系统订单流水号或退款流水号
	 */
	protected GatewayResult parseResult(String tradeId, BaseWebPayResponse resp) {
		GatewayResult result = new GatewayResult(false, tradeId);
		
		// Success is the flag "T" exactly. For any other value, null included, the flag itself
		// becomes the error code and getError() supplies the message.
		if("T".equals(resp.getIsSuccess())) {
			result.setDoneSucc(true);
		} else {
			result.setErrorCode(resp.getIsSuccess());
			result.setErrorMsg(resp.getError());
		}
		
		return result;
	}
}
