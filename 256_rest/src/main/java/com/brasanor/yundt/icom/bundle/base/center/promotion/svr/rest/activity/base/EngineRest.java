/*
 * Routes engine runs under /v2/engine to the bean named engineApiImpl. It passes the checkPoint
 * path segment and the EngineParams body through unchanged, in both synchronous and asynchronous
 * form.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.svr.rest.activity.base;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.service.IEngineApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.EngineParams;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/v2/engine")
public class EngineRest implements IEngineApi {

	/**
	 * Named injection avoids resolving to this controller, which also implements IEngineApi.
	 */
	@Resource(name = "engineApiImpl")
	private IEngineApi engineApiImpl;

	@Override
	public RestResponse<EngineParams> execute(@PathVariable("checkPoint") String checkPoint,
																@RequestBody EngineParams context) {
		// Returns the delegate's response, whose payload is an EngineParams, so the caller sees
		// whatever context the engine hands back.
		return engineApiImpl.execute(checkPoint, context);
	}

	@Override
	public RestResponse<Void> asyncExecute(@PathVariable("checkPoint") String checkPoint, @RequestBody EngineParams context) {
		// The response carries no payload, only the delegate's RestResponse envelope.
		return engineApiImpl.asyncExecute(checkPoint,context);
	}
}
