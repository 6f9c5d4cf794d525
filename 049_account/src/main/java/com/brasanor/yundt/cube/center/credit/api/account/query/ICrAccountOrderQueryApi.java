/*
 * Declares a Feign client that other services use to fetch, by order number, the account period
 * linked to an order from the credit center, wrapped in a RestResponse.
 */
package com.brasanor.yundt.cube.center.credit.api.account.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.credit.api.account.dto.response.CrAccountOrderRespDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;

/**
 * The service name falls back to yundt-cube-center-credit, and the order number is bound to the
 * OrderNo path segment under /v1/account/order.
 */
@Api(tags = "信用中心：订单关联账期服务")
@FeignClient(value = "${brasanor.yundt.cub-accountperiod-center-credit-api.name:yundt-cube-center-credit}", path = "/v1/account/order", url = "${yundt.cube.center.credit.api:}")
public interface ICrAccountOrderQueryApi {

    /**
     * 根据订单号查询关联账期
     */
    @GetMapping(value = "/{OrderNo}")
    @ApiOperation(value = "根据订单号查询关联账期", notes = "根据订单号查询关联账期")
    public RestResponse<CrAccountOrderRespDto> queryByOrderNo(@PathVariable("OrderNo") String orderNo);

}
