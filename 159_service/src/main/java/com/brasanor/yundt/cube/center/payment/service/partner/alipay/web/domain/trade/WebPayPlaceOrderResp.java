/*
 * Response for an instant-pay trade that keeps the WebPayPlaceOrderReq it answers; the only
 * constructor takes that request, and setRequest can replace it later.
 */
package com.brasanor.yundt.cube.center.payment.service.partner.alipay.web.domain.trade;

import com.brasanor.yundt.cube.center.payment.service.partner.alipay.web.domain.BaseWebPayResponse;

/**
 * 即时到账交易接口 响应
 *
 */
public class WebPayPlaceOrderResp extends BaseWebPayResponse {
	
	private WebPayPlaceOrderReq request;
	
	public WebPayPlaceOrderResp(WebPayPlaceOrderReq request){
		this.request = request;
	}
	
	public WebPayPlaceOrderReq getRequest() { return request; }
	public void setRequest(WebPayPlaceOrderReq request) { this.request = request; }

}
