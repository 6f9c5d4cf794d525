/*
 * Feign client with a single POST under /v1/sale/handle/order that sends logistics information for
 * a sale order. It is found by the same configured service name or URL as the other trade clients.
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
 * <p>
 * 销售订单处理 API
 * </p>
 *
 */
@Api(tags = "销售订单处理服务")
@FeignClient(contextId = "com-brasanor-yundt-cube-center-trade-api-ISaleOrderHandleApi", name = "${yundt.cube.center.trade.api.name:yundt-cube-center-trade}", path = "/v1/sale/handle/order", url = "${yundt.cube.center.trade.api:}")
public interface ISaleOrderHandleApi {

	/**
	 * Pairs the order id as a query parameter with the outbound delivery result as the JSON body,
	 * the same inputs sendMsgForAllDelivery in IMqTestApi takes.
	 */
	@ApiOperation(value = "回传物流信息", notes = "回传物流信息")
	@PostMapping(value = "/sendMsgForShipmentEnterprise")
	RestResponse<Void> sendMsgForShipmentEnterprise(@RequestParam(name = "saleOrderId") Long saleOrderId, @RequestBody OutDeliveryResultReqDto outDeliveryResultReqDto);
}
