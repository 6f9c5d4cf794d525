/*
 * Accepts trade information as a single JSON string request parameter under /v1/tradeSyncProcess.
 * It hands that string unparsed to the injected trade-sync bean and returns the bean's map-shaped
 * result as is.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.svr.rest.activity.promotion;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.promotion.service.ITradeSyncProcessApi;

import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * The explicit bean name fixes this controller's name, keeping it apart from the implementation
 * bean injected below.
 */
@RestController("tradeSyncProcessRest")
@RequestMapping(value = "/v1/tradeSyncProcess")
public class TradeSyncProcessRest implements ITradeSyncProcessApi {

    @Autowired
    private ITradeSyncProcessApi tradeSyncProcessApi;

    @Override
    public RestResponse<Map<String, Object>> processTradeInfo(@RequestParam(name = "tradeInfoJson") String tradeInfoJson) {
        return tradeSyncProcessApi.processTradeInfo(tradeInfoJson);
    }
}
