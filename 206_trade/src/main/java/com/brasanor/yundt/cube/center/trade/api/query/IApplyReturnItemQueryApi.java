/*
 * Feign client for after-sales item application lines: one line by id, or a page of lines selected
 * by a JSON filter string, with pageNum and pageSize defaulting to 1 and 10.
 */
package com.brasanor.yundt.cube.center.trade.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.dto.response.ApplyReturnItemRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * path is empty, so /{id} and /page resolve directly under the service root rather than under a
 * resource prefix.
 */
@Api(tags="售后单商品申请明细服务")
@FeignClient(name = "${yundt.cube.center.trade.api.name:yundt-cube-center-trade}", path = "", url = "${yundt.cube.center.trade.api:}",contextId = "com-brasanor-yundt-cube-center-trade-api-query-IApplyReturnItemQueryApi")
public interface IApplyReturnItemQueryApi {

	/**
	 * The id travels in the URL path and is bound by name to the id variable.
	 */
	@GetMapping("/{id}")
	@ApiOperation(value="根据id查询售后单商品申请明细", notes="根据id查询售后单商品申请明细")
	RestResponse<ApplyReturnItemRespDto> queryById(@PathVariable("id") Long id);

	/**
	 * filter is a JSON string of the request DTO named in the notes; it is required, while paging
	 * falls back to 1 and 10.
	 */
	@GetMapping("/page")
	@ApiOperation(value="售后单商品申请明细分页数据", notes="根据filter查询条件查询售后单商品申请明细数据，filter=ApplyReturnItemReqDto")
	RestResponse<PageInfo<ApplyReturnItemRespDto>> queryByPage(@RequestParam(value = "filter") String filter,
			@RequestParam(name ="pageNum", required=false, defaultValue="1") Integer pageNum,
			@RequestParam(name ="pageSize", required=false, defaultValue="10")Integer pageSize);
}
