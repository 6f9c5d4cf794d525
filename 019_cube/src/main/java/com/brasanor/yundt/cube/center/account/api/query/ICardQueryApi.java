/*
 * Declares a Feign client that reads bank cards bound to an account, either as a list for one
 * account id or as a single binding by its id. Both calls require a filter query parameter
 * alongside the path id.
 */
package com.brasanor.yundt.cube.center.account.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.account.api.dto.response.account.QueryBindCardRespDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.validation.constraints.NotNull;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * Mappings here are relative to /v2/card. The list path has two segments, /account/{accountId},
 * and the detail path /{id} has one. A request to /v2/card/account/5 therefore reaches the list
 * and is never read as a binding id.
 */
@Api(tags = "账户中心：资金账户银行卡查询服务")
@FeignClient(contextId = "src-main-com-brasanor-yundt-cube-center-account-api-query-ICardQueryApi", name = "${yundt.cube.center.account.api.name:yundt-cube-center-account}", path = "/v2/card", url = "${yundt.cube.center.account.api:}")
public interface ICardQueryApi {

	/**
	 * 查询账户绑定的银行卡信息列表
	 * @param accountId 账户Id
	 */
	@GetMapping(value = "/account/{accountId}")
	@ApiOperation(value = "查询账户绑卡信息列表", notes = "查询账户绑卡信息列表")
	RestResponse<List<QueryBindCardRespDto>> queryBindList(@NotNull(message = "账户id不能为空") @PathVariable(value = "accountId") Long accountId, @RequestParam("filter")String filter);
	
	/**
	 * 查询绑卡明细信息
	 * @param id        绑卡Id
	 * @param filter    查询条件 
	 */
	@GetMapping(value = "/{id}")
	@ApiOperation(value = "查询绑卡明细信息", notes = "查询绑卡明细信息")
	RestResponse<QueryBindCardRespDto> queryBindCard(@NotNull(message = "绑卡id不能为空") @PathVariable(value = "id") Long id, @RequestParam("filter")String filter);

}
