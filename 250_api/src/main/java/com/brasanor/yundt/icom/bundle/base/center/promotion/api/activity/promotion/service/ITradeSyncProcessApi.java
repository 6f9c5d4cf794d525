/*
 * Declares a Feign client that sends one trade's information to the promotion service for
 * processing and gets back a result map. The client is configured like the other promotion
 * clients, through name and URL properties.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.promotion.service;

import com.brasanor.rest.RestResponse;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.Map;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestParam;

@Api(tags = "促销中心:交易同步处理服务")
@FeignClient(name = "${yundt.cube.center.promotion.api.name:yundt-cube-center-promotion}", url = "${yundt.cube.center.promotion.api:}", path = "/v1/tradeSyncProcess", contextId = "com-brasanor-yundt-icom-bundle-base-center-promotion-api-ITradeSyncProcessApi")
public interface ITradeSyncProcessApi {

    /**
     * The empty path posts straight to /v1/tradeSyncProcess. The JSON goes as a request parameter
     * rather than a body, so it is form-encoded or placed in the query string, and its size is
     * limited by what the transport allows for parameters.
     */
    @PostMapping(value = "")
    @ApiOperation(value = "处理交易信息", notes = "tradeInfoJson为交易信息JSON")
    RestResponse<Map<String, Object>> processTradeInfo(@RequestParam(name = "tradeInfoJson") String tradeInfoJson);
}
