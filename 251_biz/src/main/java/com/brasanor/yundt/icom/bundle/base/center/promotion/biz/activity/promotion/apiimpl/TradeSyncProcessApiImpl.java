/*
 * Exposes ITradeSyncProcessApi as the bean "tradeSyncProcessApi", passing the raw trade JSON
 * string unchanged to ITradeSyncProcessService and wrapping the returned map in a RestResponse.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.promotion.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.promotion.service.ITradeSyncProcessApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.promotion.service.ITradeSyncProcessService;

import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("tradeSyncProcessApi")
public class TradeSyncProcessApiImpl implements ITradeSyncProcessApi{
	/**
	 * Field-injected by type; the class holds no other state, so all parsing and processing of the
	 * JSON happens in the service.
	 */
	@Autowired
	ITradeSyncProcessService tradeSyncProcessService;

	public RestResponse<Map<String, Object>> processTradeInfo(String tradeInfoJson) {
		return new RestResponse<>(tradeSyncProcessService.processTradeInfo(tradeInfoJson));
	}

}
