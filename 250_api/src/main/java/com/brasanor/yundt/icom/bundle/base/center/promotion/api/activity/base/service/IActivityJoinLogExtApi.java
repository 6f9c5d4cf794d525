/*
 * Declares a Feign client for the promotion service, rooted at /v1/activity/log/ext, with two PUT
 * calls. One sends a collection of ids as the JSON body to disable join records. The other passes
 * a pay trade code as a query parameter and asks the server to send a delayed message.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.service;

import com.brasanor.rest.RestResponse;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.Collection;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * When the url property resolves to empty, Spring Cloud OpenFeign finds the service by its name.
 * The contextId keeps this client's bean separate from the other clients that share the same
 * service name.
 */
@Api(tags = "促销中心:活动定制API")
@FeignClient(name = "${yundt.cube.center.promotion.api.name:yundt-cube-center-promotion}", url = "${yundt.cube.center.promotion.api:}", path="/v1/activity/log/ext", contextId = "com-brasanor-yundt-cube-biz-marketing-api-activity-base-service-IActivityJoinLogExtApi")
public interface IActivityJoinLogExtApi {
    /**
     * The ids go in the body as a JSON array. The server's outcome comes back as a String inside
     * RestResponse.
     */
    @PutMapping(value = "disable/ids")
    @ApiOperation(value = "过活动IDs对参加记录进行失效处理", notes = "过活动IDs对参加记录进行失效处理")
    RestResponse<String> disable(@RequestBody Collection<Long> ids);

    /**
     * The trade code goes out as the payTradeCode query parameter, for example PUT
     * /v1/activity/log/ext/sendDelayDisableMqMsg?payTradeCode=T1. Only the RestResponse envelope
     * comes back, with no payload.
     */
    @PutMapping(value = "/sendDelayDisableMqMsg")
    @ApiOperation(value = "送延迟mq消息，5s，用于积分兑换冲正", notes = "送延迟mq消息，5s，用于积分兑换冲正")
    RestResponse<Void> sendDelayDisableMqMsg(@RequestParam("payTradeCode") String payTradeCode);
}
