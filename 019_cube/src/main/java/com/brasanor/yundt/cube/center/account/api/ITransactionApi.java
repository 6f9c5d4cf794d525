/*
 * Declares a Feign client for the /v2/transaction endpoints that create and modify account
 * transactions. Both methods take the transaction type as a path segment and an untyped Map as the
 * JSON body, so field names and types are not checked on the client. The ApiOperation notes list
 * the expected keys, such as accountId, tranAmt and payeeAccountId.
 */
package com.brasanor.yundt.cube.center.account.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.account.api.dto.response.tran.BaseTranRespDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.Map;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;

@Api(tags="账户中心：资金账户交易管理服务")
@FeignClient(contextId = "src-main-com-brasanor-yundt-cube-center-account-api-ITransactionApi", name="${yundt.cube.center.account.api.name:yundt-cube-center-account}", path="/v2/transaction",url = "${yundt.cube.center.account.api:}")
public interface ITransactionApi {

	/**
	 * The caller picks the result type R, bounded by BaseTranRespDto. Both methods declare throws
	 * Exception, so callers must handle a checked exception.
	 */
	@PostMapping("/tranType/{tranType}")
	@ApiOperation(value="新建交易", notes="新建交易\t\n map:账户交易封装对象JSON {\n" + 
			"    \"accountId\": long,\n" + 
			"    \"tradeId\": \"string\",\n" + 
			"    \"tranAmt\": 100,\n" + 
			"    \"payeeAccountId\": 123转账收款人,\n" + 
			"    \"instanceId\": 0,\n" + 
			"    \"tenantId\": 0\n" + 
			"}")
	<R extends BaseTranRespDto> RestResponse<R> doTransaction(
			@PathVariable("tranType") String tranType,
			@RequestBody Map<String, Object> params) throws Exception;

	@PutMapping("/tranType/{tranType}")
	@ApiOperation(value="修改交易", notes="修改交易\t\n map:账户交易封装对象JSON {\n" + 
			"    \"accountId\": long,\n" + 
			"    \"tradeId\": \"string\",\n" + 
			"    \"tranAmt\": 100,\n" + 
			"    \"payeeAccountId\": 123转账收款人,\n" + 
			"    \"instanceId\": 0,\n" + 
			"    \"tenantId\": 0\n" + 
			"}")
	<R extends BaseTranRespDto> RestResponse<R> modifyTransaction(
			@PathVariable("tranType") String tranType,
			@RequestBody Map<String, Object> params) throws Exception;

}
