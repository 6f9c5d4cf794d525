/*
 * Declares a Spring Cloud OpenFeign client that reads account flow records from the account center
 * service under /v1/account/flow. It offers two ways to ask. The first is a JSON filter string
 * plus page numbers. The second is an AccountFlowSearchReqDto, and the same condition type drives
 * the paged search, the export and the per-change-type sum, so one set of conditions can feed all
 * three. The change type list takes no input at all.
 */
package com.brasanor.yundt.cube.center.account.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.account.api.dto.request.account.AccountFlowSearchReqDto;
import com.brasanor.yundt.cube.center.account.api.dto.response.account.AccountFlowChangeTypeRespDto;
import com.brasanor.yundt.cube.center.account.api.dto.response.account.AccountFlowQueryRespDto;
import com.brasanor.yundt.cube.center.account.api.dto.response.account.AccountFlowQuerySumRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * The service name comes from the property yundt.cube.center.account.api.name and falls back to
 * yundt-cube-center-account. The url property defaults to empty, and in that case Feign resolves
 * the service by name through load balancing; setting it pins the client to a fixed address. The
 * contextId must be unique because every query client in this package shares that service name,
 * and clashing client beans would result otherwise. Mappings here sit under /v1, while the sibling
 * clients use /v2.
 */
@Api(tags = "账户中心：账户流水查询服务")
@FeignClient(contextId = "src-main-com-brasanor-yundt-cube-center-account-api-query-IAccountFlowCenterQueryApi", name = "${yundt.cube.center.account.api.name:yundt-cube-center-account}", path = "/v1/account/flow", url = "${yundt.cube.center.account.api:}")
public interface IAccountFlowCenterQueryApi {

	/**
	 * 分页查询账户流水信息
	 * @param extQueryDto  查询条件JSON
	 * @param pageNum
	 * @param pageSize
	 * @return
	 */
	@GetMapping(value = "/list")
	@ApiOperation(value = "分页查询佣金账户流水列表", notes="filter=AccountFlowQueryReqDto")
	RestResponse<PageInfo<AccountFlowQueryRespDto>> queryByPage(@RequestParam("filter")String extQueryDto,
																@RequestParam("pageNum")Integer pageNum,
																@RequestParam("pageSize")Integer pageSize);


	@GetMapping(value = "/search")
	@ApiOperation(value = "分页查询账户流水列表", notes="AccountFlowSearchReqDto")
	RestResponse<PageInfo<AccountFlowQueryRespDto>> searchByPage(@Validated AccountFlowSearchReqDto searchCond);

	/**
	 * Returns a single String rather than rows, built from the same condition type as
	 * searchByPage.
	 */
	@GetMapping(value = "/exportSearch")
	@ApiOperation(value = "导出查询账户流水列表", notes="AccountFlowSearchReqDto")
	RestResponse<String> exportSearch(AccountFlowSearchReqDto searchCond);

	/**
	 * Gives one AccountFlowQuerySumRespDto for the matching conditions instead of a page of
	 * records. Its per-type split lines up with the types that queryChangeTypeList returns.
	 */
	@GetMapping(value = "/sumByChangeType")
	@ApiOperation(value = "统计账户流水交易各类型金额", notes="AccountFlowSearchReqDto")
	RestResponse<AccountFlowQuerySumRespDto> sumByChangeType(AccountFlowSearchReqDto searchCond);


	/**
	 * 返回交易类型列表
	 * @return
	 */
	@GetMapping(value = "/changeType/list")
	@ApiOperation(value = "查询交易类型列表", notes="filter=AccountFlowQueryReqDto")
	RestResponse<List<AccountFlowChangeTypeRespDto>> queryChangeTypeList();


}
