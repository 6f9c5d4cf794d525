/*
 * Feign client with one call, which POSTs an AuditReqDto to /v1/audit to create a combined-payment
 * refund audit and returns the new record's Long id.
 */
package com.brasanor.yundt.cube.center.trade.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.dto.request.tob.AuditReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * The contextId gives this client its own Spring context, separate from other clients that use the
 * same service name.
 */
@Api(tags = "组合支付退款审批服务")
@FeignClient(name = "${yundt.cube.center.trade.api.name:yundt-cube-center-trade}", url = "${yundt.cube.center.trade.api:}", path = "/v1/audit" ,contextId = "com-brasanor-yundt-cube-center-api-IAuditApi")
public interface IAuditApi {

    @PostMapping("")
    @ApiOperation(value = "新增组合支付退款审批", notes = "新增组合支付退款审批")
    RestResponse<Long> addAudit(@RequestBody AuditReqDto reqDto);
}
