/*
 * Feign client with one remote call that asks the cycle-purchase trade center service to build the
 * delivery plan for a given order; the service name and base URL come from configuration
 * properties.
 */
package com.brasanor.yundt.cube.center.trade.api;

import com.brasanor.rest.RestResponse;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;

/**
 * <p>
 * 订单配送计划Api
 * </p>
 *
 */
@Api(tags = "周期购交易中心功能包：订单配送计划服务")
@FeignClient(contextId = "com-brasanor-yundt-cube-center-trade-api-IOrderDeliveryPlanApi", value = "${brasanor.yundt.icom_cycle-center-trade.api.name:bundle-cycle-center-trade}", path = "/v1/order/plan", url = "${brasanor.yundt.icom_cycle-center-trade.api:}")
public interface IOrderDeliveryPlanApi {

    /**
     * Posts to /v1/order/plan/{orderNo}/generate with the order number as a path segment and no
     * request body; the response wrapper carries no payload.
     */
    @PostMapping(value = "/{orderNo}/generate")
    @ApiOperation(value = "生成订单配送计划", notes = "生成订单配送计划")
    RestResponse<Void> generateOrderDeliveryPlan(@PathVariable("orderNo") String orderNo);

}
