/*
 * Serves push-record requests under /v1/jztOrderPushRecord. It forwards saves of push parameters,
 * updates of push results and lookups by trade number unchanged to one injected bean, and returns
 * that bean's RestResponse as is.
 */
package com.brasanor.yundt.cube.center.trade.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.IJztOrderPushRecordApi;
import com.brasanor.yundt.cube.center.trade.api.dto.request.JztOrderPushParamsSaveReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.JztOrderPushResultUpdateReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.JztOrderPushRecordRespDto;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/v1/jztOrderPushRecord")
public class JztOrderPushRecordRest implements IJztOrderPushRecordApi {

	/**
	 * Bound by the explicit bean name jztOrderPushRecordApiImpl, so startup fails if no bean has
	 * that name. The name also keeps this controller, which implements the same interface, from
	 * being injected into itself.
	 */
	@Resource(name = "jztOrderPushRecordApiImpl")
	private IJztOrderPushRecordApi jztOrderPushRecordApi;

	@Override
	public RestResponse<Void> savePushParams(@RequestBody JztOrderPushParamsSaveReqDto req) {
		return jztOrderPushRecordApi.savePushParams(req);
	}

	@Override
	public RestResponse<Void> updatePushResult(@RequestBody JztOrderPushResultUpdateReqDto req) {
		return jztOrderPushRecordApi.updatePushResult(req);
	}

	@Override
	public RestResponse<JztOrderPushRecordRespDto> getByTradeNo(@PathVariable(value = "tradeNo") String tradeNo) {
		return jztOrderPushRecordApi.getByTradeNo(tradeNo);
	}
}
