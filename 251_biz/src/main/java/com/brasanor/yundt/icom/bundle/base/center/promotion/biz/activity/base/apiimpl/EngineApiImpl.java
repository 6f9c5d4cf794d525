/*
 * Entry point to the activity engine. Each call selects a checkpoint on ActivityEngineClient by
 * name and runs the given EngineParams through it, either synchronously or asynchronously.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.base.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.service.IEngineApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.EngineParams;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.engine.core.ActivityEngineClient;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Primary;
import org.springframework.stereotype.Service;
import org.springframework.web.bind.annotation.RequestBody;

@Service
@Primary
public class EngineApiImpl implements IEngineApi {

	/**
	 * Logs the checkpoint and parameters for synchronous runs only.
	 */
	private static Logger logger = LoggerFactory.getLogger(EngineApiImpl.class);

	@Autowired
	private ActivityEngineClient client;

	@Override
	public RestResponse<EngineParams> execute(String checkPoint, @RequestBody EngineParams context) {
		logger.info("引擎入口检查点=={} , 参数=={}" , checkPoint , context);
		// The same context object is returned after the run, so any changes the engine made to it
		// are what the caller receives.
		client.defineCheckpoint(checkPoint).execute(context);
		return new RestResponse<>(context);
	}

	@Override
	public RestResponse<Void> asyncExecute(String checkPoint, @RequestBody EngineParams context) {
		// Nothing from the run is returned; the response carries no body.
		client.defineCheckpoint(checkPoint).asyncExecute(context);
		return RestResponse.VOID;
	}
}
