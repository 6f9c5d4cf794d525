/*
 * Feign client for /v1/account/order with four POST endpoints, /create, /del, /notice and /check.
 * All four take the same AccountPeriodCreateReq body and differ only by subpath. Only /check
 * returns a value, a Boolean.
 */
package com.brasanor.yundt.cube.center.credit.api.account;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.credit.api.account.dto.thrid.dto.AccountPeriodCreateReq;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

@Api(tags = {"信用中心：订单关联账期服务"})
@FeignClient(name = "${brasanor.yundt.cub-accountperiod-center-credit-api.name:yundt-cube-center-credit}",
        path = "/v1/account/order", url = "${yundt.cube.center.credit.api:}")
public interface ICrAccountOrderApi {

    @PostMapping(value = "/create")
    @ApiOperation(value = "生成订单关联账期账单", notes = "生成订单关联账期账单")
    RestResponse<Void> createAccountOrder(@RequestBody AccountPeriodCreateReq req);


    // Deletion is also a POST carrying the full request body, not a DELETE, so the server receives
    // the same fields as on create.
    @PostMapping(value = "/del")
    @ApiOperation(value = "删除订单关联账期账单", notes = "删除订单关联账期账单")
    RestResponse<Void> delAccountOrder(@RequestBody AccountPeriodCreateReq req);

    @PostMapping(value = "/notice")
    @ApiOperation(value = "订单发货通知关联账期账单", notes = "订单发货通知关联账期账单")
    RestResponse<Void> noticeAccountOrder(@RequestBody AccountPeriodCreateReq req);

    // Callers get a Boolean wrapper inside the RestResponse, and it can be null if the server
    // sends no data.
    @PostMapping(value = "/check")
    @ApiOperation(value = "订单审核通过关联账期账单", notes = "订单审核通过关联账期账单")
    RestResponse<Boolean> checkAccountOrder(@RequestBody AccountPeriodCreateReq req);
}
