/*
 * Declares a Feign client for account transaction records under /v2/transaction. One call returns
 * a paged history from a JSON filter. Two overloads of queryTranDetail fetch a single record: one
 * carries the id in the path with a filter beside it, and the other puts the id inside the filter
 * JSON at the base path.
 */
package com.brasanor.yundt.cube.center.account.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.account.api.dto.response.tran.QueryAccTranDetailRespDto;
import com.brasanor.yundt.cube.center.account.api.dto.response.tran.QueryAccTranHistoryRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * Every mapping here is relative to /v2/transaction, and contextId keeps this client's bean apart
 * from the sibling clients that share the account center service name.
 */
@Api(tags = "账户中心：资金账户交易记录查询服务")
@FeignClient(contextId = "src-main-com-brasanor-yundt-cube-center-account-api-query-ITransactionQueryApi", name = "${yundt.cube.center.account.api.name:yundt-cube-center-account}", path = "/v2/transaction", url = "${yundt.cube.center.account.api:}")
public interface ITransactionQueryApi {
	
	/**
	 * filter is a required query parameter, while pageNum and pageSize declare defaults of 1 and
	 * 10. The notes list the JSON keys accountId, tranType, instanceId and tenantId.
	 */
	@GetMapping(value = "/page")
	@ApiOperation(value = "查询账户交易记录列表", notes = "查询账户交易记录列表\t\n "
			+ "filter:账户交易记录列表查询条件封装对象JSON {\n"
			+ "    \"accountId\": long,\n"
			+ "    \"tranType\": \"string\",\n"
			+ "    \"instanceId\": 0,\n"
			+ "    \"tenantId\": 0\n"
			+ "} \t\n pageNum:指定页码 \t\n pageSize:指定每页返回的对象个数")
	RestResponse<PageInfo<QueryAccTranHistoryRespDto>> queryTranHistory(@RequestParam("filter")String filter,
																		@RequestParam(name = "pageNum", required = false, defaultValue = "1")Integer pageNum,
																		@RequestParam(name = "pageSize", required = false, defaultValue = "10")Integer pageSize);

	
	
	/**
	 * 查询交易明细
	 * @param id                  交易Id
	 * @param filter              交易明细查询条件封装对象JSON
	 */
	@GetMapping(value = "/{id}")
	@ApiOperation(value = "查询交易明细", notes = "查询交易明细\t\n "
			+ "filter:交易明细查询条件封装对象JSON {\n"
			+ "    \"instanceId\": 0,\n"
			+ "    \"tenantId\": 0\n"
			+ "}")
	RestResponse<QueryAccTranDetailRespDto> queryTranDetail(@PathVariable(value = "id") Long id, @RequestParam("filter")String filter);
	
	/**
	 * The empty mapping targets /v2/transaction itself, so the id travels inside the filter JSON,
	 * as in {"id":7,...}. It is not sent as /v2/transaction/7, which the two-argument overload
	 * above produces. Java picks between the overloads by argument count.
	 */
	@GetMapping(value = "")
	@ApiOperation(value = "查询交易明细", notes = "查询交易明细\t\n "
			+ "filter:交易明细查询条件封装对象JSON {\n"
			+ "    \"id\": long,\n"
			+ "    \"instanceId\": 0,\n"
			+ "    \"tenantId\": 0\n"
			+ "}")
	RestResponse<QueryAccTranDetailRespDto> queryTranDetail(@RequestParam("filter")String filter);


}
