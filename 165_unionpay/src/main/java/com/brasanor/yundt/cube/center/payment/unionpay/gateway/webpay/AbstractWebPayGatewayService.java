/*
 * Base for UnionPay customer-scans-business gateway calls: subclasses get an injected partner
 * client and a shared helper that turns a partner response into a gateway result for one trade id.
 */
package com.brasanor.yundt.cube.center.payment.unionpay.gateway.webpay;

import com.brasanor.yundt.cube.center.payment.service.gateway.AbstractGatewayService;
import com.brasanor.yundt.cube.center.payment.service.gateway.bean.GatewayResult;
import com.brasanor.yundt.cube.center.payment.unionpay.partner.UnionPayPartnerService;
import com.brasanor.yundt.cube.center.payment.unionpay.partner.domain.response.UnionBaseResponse;

import javax.annotation.Resource;

/**
 * @desc 银联C扫B下单抽象类
 */
public abstract class AbstractWebPayGatewayService<T, M> extends AbstractGatewayService<T, M> {

	@Resource
	protected UnionPayPartnerService unionPayPartnerService;

	/**
	 * The result is created with its flag false for the given trade id and carries the response's
	 * error code and message; the response must not be null.
	 */
	protected GatewayResult parseResponse(UnionBaseResponse response, String tradeId) {

		GatewayResult result = new GatewayResult(false, tradeId);

		if (!"SUCCESS".equals(response.getErrCode())) {
			// 设置错误代码
			result.setErrorCode(response.getErrCode());
			result.setErrorMsg(response.getErrMsg());

		} else {
			result.setErrorCode(response.getErrCode());
			result.setErrorMsg(response.getErrMsg());
		}
		return result;
	}

	public UnionPayPartnerService getUnionPayPartnerService() {
		return unionPayPartnerService;
	}

	public void setUnionPayPartnerService(UnionPayPartnerService unionPayPartnerService) {
		this.unionPayPartnerService = unionPayPartnerService;
	}
}
