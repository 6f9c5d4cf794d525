/*
 * Declares a Feign client for the trade service's delivery endpoints. The service name falls back
 * to yundt-cube-center-trade, and the empty url default leaves lookup to that name.
 */
package com.brasanor.yundt.cube.center.trade.api;

import com.brasanor.rest.RestResponse;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;

@Api(tags = "交易中心:订单发货服务")
@FeignClient(contextId = "com-brasanor-yundt-cube-center-api-IOrderDeliveryApi", name = "${yundt.cube.center.trade.api.name:yundt-cube-center-trade}", url = "${yundt.cube.center.trade.api:}", path = "/v1/delivery")
public interface IOrderDeliveryApi {

    /**
     * For orderNo A1 this sends POST /v1/delivery/reCreate/A1; the response carries no data.
     */
    @PostMapping("/reCreate/{orderNo}")
    @ApiOperation(value = "重新生成发货单", notes = "重新生成发货单")
    RestResponse<Void> reCreateDelivery(@PathVariable("orderNo") String orderNo);
}
