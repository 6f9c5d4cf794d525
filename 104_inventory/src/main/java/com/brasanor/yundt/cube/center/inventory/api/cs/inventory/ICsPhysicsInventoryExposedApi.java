/*
 * Declares a Feign client for two order-level operations of the inventory center: resuming
 * delivery for an order number, and checking whether an order's shipment notice matches the
 * current logistics number. Each call returns a Boolean wrapped in RestResponse, and each asks for
 * a JSON response.
 */
package com.brasanor.yundt.cube.center.inventory.api.cs.inventory;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsInventoryOrderShipmentCheckReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * The target service name comes from a property that defaults to the inventory center's name. The
 * url property defaults to empty, so unless it is set the client is found by that service name
 * rather than at a fixed address. Each method path is appended to the base path
 * /v2/csPhysicsInventoryExposed.
 */
@Api(tags = "库存中心-逻辑仓库存对外暴露操作相关接口")
@FeignClient(name = "${yundt.cube.center.inventory.api.name:yundt-cube-center-inventory}", path = "/v2/csPhysicsInventoryExposed", url = "${yundt.cube.center.inventory.api:}")
public interface ICsPhysicsInventoryExposedApi {

    /**
     * 根据订单号进行继续发货
     */
    @GetMapping(value = "/{orderNo}/continueDelivery", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "根据订单号进行继续发货", notes = "根据订单号进行继续发货")
    RestResponse<Boolean> continueDelivery(@PathVariable(value = "orderNo") String orderNo);

    /**
     * 查询订单发货通知单与本次物流单号是否一致
     */
    @PostMapping(value = "/orderShipmentCheck", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "查询订单发货通知单与本次物流单号是否一致", notes = "查询订单发货通知单与本次物流单号是否一致")
    RestResponse<Boolean> orderShipmentCheck(@RequestBody CsInventoryOrderShipmentCheckReqDto requestDto);
}
