/*
 * Declares a Spring Cloud OpenFeign client for the account service's /v2/account endpoints:
 * creating, editing, destroying and changing the status of fund accounts, plus a separate create
 * path for customer-merchant accounts. The service name comes from the
 * yundt.cube.center.account.api.name property and defaults to yundt-cube-center-account. The url
 * property defaults to empty, in which case Feign locates the service by that name rather than by
 * a fixed address. Each method returns the service's RestResponse wrapper around a typed result
 * DTO.
 */
package com.brasanor.yundt.cube.center.account.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.account.api.dto.request.account.CreateAccForCustomerReqDto;
import com.brasanor.yundt.cube.center.account.api.dto.request.account.CreateAccReqDto;
import com.brasanor.yundt.cube.center.account.api.dto.request.account.ModifyAccReqDto;
import com.brasanor.yundt.cube.center.account.api.dto.response.account.CreateAccRespDto;
import com.brasanor.yundt.cube.center.account.api.dto.response.account.DestroyAccRespDto;
import com.brasanor.yundt.cube.center.account.api.dto.response.account.ModifyAccRespDto;
import com.brasanor.yundt.cube.center.account.api.dto.response.account.ModifyAccStatusRespDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.validation.Valid;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;

@Api(tags="账户中心：资金账户管理服务")
@FeignClient(contextId = "src-main-com-brasanor-yundt-cube-center-account-api-IAccountApi", name="${yundt.cube.center.account.api.name:yundt-cube-center-account}", path="/v2/account",url = "${yundt.cube.center.account.api:}")
public interface IAccountApi {
	/**
	 * POST to the bare /v2/account path creates an account, and PUT on the same path edits one, so
	 * the HTTP verb alone tells the two apart.
	 */
	@PostMapping
	@ApiOperation(value = "新建账户", notes = "新建账户")
	RestResponse<CreateAccRespDto> createAccount(@Valid @RequestBody CreateAccReqDto reqDto);

	@PutMapping
	@ApiOperation(value = "修改账户", notes = "修改账户")
	RestResponse<ModifyAccRespDto> modifyAccount(@Valid @RequestBody ModifyAccReqDto reqDto);

	@DeleteMapping("/{id}")
	@ApiOperation(value = "销毁账户", notes = "销毁账户")
	RestResponse<DestroyAccRespDto> destroyAccount(@PathVariable("id") Long id);

	/**
	 * The status is passed as a raw path string, so its allowed values are whatever the server
	 * accepts; the client checks none.
	 */
	@ApiOperation(value = "更新账户状态", notes = "更新账户状态")
	@PutMapping("{id}/status/{status}")
	RestResponse<ModifyAccStatusRespDto> modifyAccountStatus(@PathVariable("id") Long id,
			@PathVariable("status") String status);

	/**
	 * Posts to /v2/account/customer and returns the same CreateAccRespDto as createAccount, though
	 * it takes its own request type.
	 */
	@ApiOperation(value = "新建账户(客商)", notes = "新建账户（客商）")
	@PostMapping("/customer")
	RestResponse<CreateAccRespDto> createAccountForCustomer(@RequestBody CreateAccForCustomerReqDto reqDto);
}
