/*
 * Declares a Feign client for account lookups under /v2/account, resolved through the same
 * service-name and url properties as the other query clients in this package. Callers can pick
 * accounts in four ways: by account id, by member id, by user type with user id, or by a paged
 * JSON filter. Keyword searches use QueryAccListReqDto in two shapes. The export is a GET whose
 * fields @SpringQueryMap expands into query parameters. The search is a POST that sends the same
 * DTO as a validated JSON body. The remaining calls preview account details from a posted request
 * object and check a password for an account id. Each call returns a RestResponse wrapper, and
 * list queries return PageInfo pages.
 */
package com.brasanor.yundt.cube.center.account.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.account.api.dto.request.account.AccountPreReqDto;
import com.brasanor.yundt.cube.center.account.api.dto.request.account.QueryAccListReqDto;
import com.brasanor.yundt.cube.center.account.api.dto.response.account.AccountPreRespDto;
import com.brasanor.yundt.cube.center.account.api.dto.response.account.QueryAccRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.validation.constraints.NotNull;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * All mappings below are relative to /v2/account, and contextId keeps this client's bean apart
 * from the others with the same service name. Path variables are always part of the URL, so id,
 * memberId, userType and userId cannot be left out. accountType is optional in the query string on
 * both the member and user lookups, but only the user lookup declares NORMAL as its default. The
 * paged queryList declares page 1 and size 10 as defaults, so omitting both asks for the first ten
 * rows. Its filter has no required=false and must be sent.
 */
@Api(tags = "账户中心：资金账户查询服务")
@FeignClient(contextId = "src-main-com-brasanor-yundt-cube-center-account-api-query-IAccountQueryApi", name = "${yundt.cube.center.account.api.name:yundt-cube-center-account}", path = "/v2/account", url = "${yundt.cube.center.account.api:}")
public interface IAccountQueryApi {

	/**
	 * 根据账户Id，查询账户信息
	 * @param id
	 * @return
	 */
	@GetMapping(value = "/{id}")
	@ApiOperation(value = "查询账户信息", notes = "查询账户信息")
	RestResponse<QueryAccRespDto> queryAccount(@NotNull(message = "账户id不能为空") @PathVariable(value = "id") Long id);


	/**
	 * 根据会员Id查询账户信息
	 * @param memberId    会员id
	 * @param accountType  账户类型
	 * @return
	 */
	@GetMapping(value = "/member/{memberId}")
	@ApiOperation(value = "根据会员Id查询账户信息", notes = "根据会员Id查询账户信息")
	RestResponse<List<QueryAccRespDto>> queryAccountByMemberId(@NotNull(message = "会员ID不能为空") @PathVariable(value = "memberId") Long memberId,
			@RequestParam(value = "accountType", required = false)String accountType);


	/**
	 * 根据用户类型、用户id 查询账户信息
	 * @param userType 用户类型
	 * @param userId
	 * @return
	 */
	@GetMapping(value = "/user/{userType}/{userId}")
	@ApiOperation(value = "根据用户类型、用户id 查询账户信息", notes = "根据用户类型和用户id 查询账户信息\n "
			+ "企业类型： ENTERPRISE \n\n"
			+ " 个人会员级账户: PERSONAL_MEMBER \n\n"
			+ " 个人平台级账户: PERSONAL_PLATFORM \n")
	RestResponse<List<QueryAccRespDto>> queryAccountByUserType(@NotNull(message = "用户类型不能为空") @PathVariable(value = "userType") String userType,
			@NotNull(message = "用户id不能为空") @PathVariable(value = "userId") Long userId,
			@RequestParam(value = "accountType", required = false, defaultValue = "NORMAL")String accountType);


	/**
	 * 查询账户列表
	 * @param filter 查询条件JSON
	 * @param pageNum
	 * @param pageSize
	 * @return
	 */
	@GetMapping(value = "/page")
	@ApiOperation(value = "查询账户列表", notes = "查询账户列表\t\n "
			+ "filter:账户列表查询条件封装对象JSON {\n"
			+ "    \"nickName\": string,\n"
			+ "    \"mobile\": \"string\",\n"
			+ "    \"status\": \"string\",\n"
			+ "    \"memberNo\": \"string\",\n"
			+ "    \"customerNo\": \"string\",\n"
			+ "    \"email\": string,\n"
			+ "    \"instanceId\": 0,\n"
			+ "    \"tenantId\": 0\n"
			+ "} \t\n pageNum:指定页码 \t\n pageSize:指定每页返回的对象个数")
	RestResponse<PageInfo<QueryAccRespDto>> queryList(@RequestParam("filter")String filter,
													  @RequestParam(name = "pageNum", required = false, defaultValue = "1")Integer pageNum,
													  @RequestParam(name = "pageSize", required = false, defaultValue = "10")Integer pageSize);


	/**
	 * 客户关键字查询账户列表导出
	 * @param queryReq 外域参数
	 */
	@GetMapping(value = "/exportAccountList")
	@ApiOperation(value = "客户关键字查询账户列表导出", notes = "客户关键字查询账户列表导出")
	RestResponse<String> exportAccountQueryList(@SpringQueryMap QueryAccListReqDto queryReq);


	/**
	 * 客户关键字查询账户列表
	 * @param queryParam 外域参数
	 */
	@PostMapping(value = "/search")
	@ApiOperation(value = "客户关键字查询账户列表", notes = "客户关键字查询账户列表 ")
	RestResponse<PageInfo<QueryAccRespDto>> searchAccountList(@RequestBody @Validated QueryAccListReqDto queryParam);


	/**
	 * 账号详情预览
	 * @param preParam 外域参数
	 */
	@PostMapping(value = "/pre")
	@ApiOperation(value = "账号详情预览", notes = "账号详情预览")
	RestResponse<AccountPreRespDto> findAccountForCustomer(@RequestBody AccountPreReqDto preParam);

	/**
	 * 验证账户密码
	 * @param accountId
	 * @param password
	 * @return
	 */
	@GetMapping(value = "/check/{accountId}/{password}")
	@ApiOperation(value = "验证密码", notes = "验证密码")
	RestResponse<Boolean> checkPassword(@PathVariable("accountId") Long accountId, @PathVariable("password") String password);

}
