/*
 * Feign client that triggers MQ sends for one sale order on demand, one POST per order state:
 * awaiting delivery, fully delivered and signed for. Calls go to the trade service found by the
 * configured name, or to the configured URL when that property is non-empty, under
 * /v1/sale/order/mq/test.
 */
package com.brasanor.yundt.cube.center.trade.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.dto.request.OutDeliveryResultReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * MQ测试用接口
 *
 */
@FeignClient(contextId = "com-brasanor-yundt-cube-center-trade-api-IAfterSaleOrderSyncRecordApi", name = "${yundt.cube.center.trade.api.name:yundt-cube-center-trade}", path = "/v1/sale/order/mq/test", url = "${yundt.cube.center.trade.api:}")
@Api(tags = "MQ测试消息发送")
public interface IMqTestApi {


    /**
     * The order is named only by its id as a query parameter, e.g. POST
     * .../sendMsgForWaitDelivery?saleOrderId=42 with no body.
     */
    @PostMapping(value = "/sendMsgForWaitDelivery")
    @ApiOperation(value = "进入待发货状态发送MQ", notes = "进入待发货状态发送MQ")
    RestResponse<Void> sendMsgForWaitDelivery(@RequestParam(name = "saleOrderId") Long saleOrderId);

    /**
     * Unlike the other two calls, this one also sends the outbound delivery result as a JSON body.
     */
    @PostMapping(value = "/sendMsgForAllDelivery")
    @ApiOperation(value = "全部发货状态发送MQ", notes = "全部发货状态发送MQ")
    RestResponse<Void> sendMsgForAllDelivery(@RequestParam(name = "saleOrderId") Long saleOrderId, @RequestBody OutDeliveryResultReqDto outDeliveryResultReqDto);

    /**
     * Same shape as sendMsgForWaitDelivery; only the path differs.
     */
    @PostMapping(value = "/sendMsgForSignOrder")
    @ApiOperation(value = "订单签收状态发送MQ", notes = "订单签收状态发送MQ")
    RestResponse<Void> sendMsgForSignOrder(@RequestParam(name = "saleOrderId") Long saleOrderId);
}
