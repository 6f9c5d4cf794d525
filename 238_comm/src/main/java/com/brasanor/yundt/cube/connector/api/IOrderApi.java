/*
 * Feign client that reports an offline logistics shipment of a channel order to the connector. The
 * channel goes as the channelCode query parameter because LogisticsOfflineReqDto carries no
 * channel field. That DTO is posted as the body to /v1/channel/order/logistics/offline and holds
 * only the order id, shop, company code and waybill number.
 */
package com.brasanor.yundt.cube.connector.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.connector.core.api.dto.LogisticsOfflineReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 连接器渠道订单服务
 */
@Api(tags = "连接器：渠道订单")
@FeignClient(name = "${yundt.cube.connector.api.name:yundt-cube-connector}", path = "/v1/channel/order", url = "${yundt.cube.connector.api:}", contextId = "com-brasanor-yundt-cube-connector-api-IOrderApi")
public interface IOrderApi {

    @PostMapping("/logistics/offline")
    @ApiOperation(value = "渠道订单线下物流发货", notes = "渠道订单线下物流发货")
    RestResponse<Void> logisticsOffline(@RequestParam("channelCode") String channelCode, @RequestBody LogisticsOfflineReqDto reqDto);
}
