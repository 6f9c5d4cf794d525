/*
 * Declares a Spring Cloud OpenFeign client for offline collection accounts, so callers invoke
 * remote HTTP endpoints under /v1/bank/account as plain Java methods. The target service name and
 * base URL come from configuration properties. An empty URL default leaves resolution to the
 * service name. Each operation wraps its result in RestResponse.
 */
package com.brasanor.yundt.cube.center.payment;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.payment.dto.request.BankAccountReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 类名称:IBankAccountApi
 * 功能说明:线下收款账户
 */
@Api(tags="支付中心：线下收款账户服务")
@FeignClient(value = "${brasanor.yundt.cube_base-center-payment_api.name:yundt-cube-center-payment}", contextId = "com-brasanor-yundt-cube-center-api-IBankAccountApi", path = "/v1/bank/account", url = "${yundt.cube.center.payment.api:}")
public interface IBankAccountApi {
	
	/**
	 * Sends the DTO as a JSON body in a POST to the base path and returns a Long result.
	 */
	@ApiOperation(value = "新增线下收款账户", notes = "新增线下收款账户")
	@PostMapping("")
	public RestResponse<Long> addBankAccount(@RequestBody BankAccountReqDto accountReq);
	
	/**
	 * Uses the same request DTO as add, sent as a PUT body. The response carries no data.
	 */
	@ApiOperation(value = "修改线下收款账户", notes = "修改线下收款账户")
	@PutMapping("")
	public RestResponse<Void> modifyBankAccount(@RequestBody BankAccountReqDto accountReq);
	
	/**
	 * Both arguments are required. For example, ids "12" with instanceId 5 sends DELETE
	 * /v1/bank/account/12?instanceId=5.
	 */
	@ApiOperation(value = "删除线下收款账户", notes = "删除线下收款账户")
	@DeleteMapping("/{ids}")
	public RestResponse<Void> removeBankAccount(@PathVariable("ids") String ids, @RequestParam("instanceId") Long instanceId);
}
