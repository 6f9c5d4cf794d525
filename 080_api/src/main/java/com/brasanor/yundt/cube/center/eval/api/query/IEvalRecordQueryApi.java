/*
 * Feign client for querying evaluation records under /v1/record, validated at interface level. It
 * covers four kinds of lookup: a single record by id, and paged record lists either per record or
 * grouped per order. It also reports which evaluation action each order allows and supplies the
 * filter tags with their counts for an item in a shop. Both paged queries bind the same
 * EvalRecordQueryDto from query parameters. The per-order action call returns HadEvaluatedRespDto
 * entries carrying the 0, 1 and 2 action codes. Service name and url resolution match the other
 * evaluation clients.
 */
package com.brasanor.yundt.cube.center.eval.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.eval.api.dto.request.EvalRecordQueryDto;
import com.brasanor.yundt.cube.center.eval.api.dto.response.EvalRecordOrderDimRespDto;
import com.brasanor.yundt.cube.center.eval.api.dto.response.EvalRecordRespDto;
import com.brasanor.yundt.cube.center.eval.api.dto.response.FilterAndNumRespDto;
import com.brasanor.yundt.cube.center.eval.api.dto.response.HadEvaluatedRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.http.MediaType;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 评价中心：评价记录服务
 **/
@Api(tags = "评价中心：评价记录服务")
@FeignClient(name = "${yundt.cube.center.eval.api.name:yundt-cube-center-eval}", path = "/v1/record", url = "${yundt.cube.center.eval.api:}")
@Validated
public interface IEvalRecordQueryApi {

	/**
	 * Unlike the level lookup, the path ends in /detail, so the URL is /v1/record/{id}/detail
	 * rather than /{id}.
	 */
	@ApiOperation(value = "根据主键ID查询评价记录", notes = "根据主键ID查询评价记录")
	@ApiImplicitParams({
			@ApiImplicitParam(name = "id", value = "主键ID", dataType = "Long", paramType = "path", required = true),
	})
	@GetMapping(value = "/{id}/detail", produces = MediaType.APPLICATION_JSON_VALUE)
	RestResponse<EvalRecordRespDto> queryEsById(@PathVariable("id") Long id);

	@ApiOperation(value = "分页查询评价记录", notes = "分页查询评价记录")
	@ApiImplicitParams({
			@ApiImplicitParam(name = "pageNum", value = "分页序号", dataType = "Long", paramType = "query", defaultValue = "1"),
			@ApiImplicitParam(name = "pageSize", value = "分页大小", dataType = "Long", paramType = "query", defaultValue = "10"),
	})
	@GetMapping("/page")
	RestResponse<PageInfo<EvalRecordRespDto>> queryByPage(@ModelAttribute EvalRecordQueryDto evalRecordQueryDto
			, @RequestParam(value = "pageNum", required = false, defaultValue = "1") Integer pageNum
			, @RequestParam(value = "pageSize", required = false, defaultValue = "10") Integer pageSize);

	/**
	 * Takes the same filters and paging defaults as queryByPage, but the results are grouped per
	 * order as EvalRecordOrderDimRespDto.
	 */
	@ApiOperation(value = "分页查询评价记录（以订单维度显示）", notes = "分页查询评价记录（以订单维度显示）")
	@ApiImplicitParams({
			@ApiImplicitParam(name = "pageNum", value = "分页序号", dataType = "Long", paramType = "query", defaultValue = "1"),
			@ApiImplicitParam(name = "pageSize", value = "分页大小", dataType = "Long", paramType = "query", defaultValue = "10"),
	})
	@GetMapping("/orderDimension/page")
	RestResponse<PageInfo<EvalRecordOrderDimRespDto>> queryOrderDimensionByPage(@ModelAttribute EvalRecordQueryDto evalRecordQueryDto
			, @RequestParam(value = "pageNum", required = false, defaultValue = "1") Integer pageNum
			, @RequestParam(value = "pageSize", required = false, defaultValue = "10") Integer pageSize);

	/**
	 * All order ids travel in one string parameter, and the reply holds HadEvaluatedRespDto
	 * entries with their action codes.
	 */
	@ApiOperation(value = "根据订单ids查询订单可以进行的评价操作", notes = "根据订单ids查询订单可以进行的评价操作")
	@ApiImplicitParams({
			@ApiImplicitParam(name = "ids", value = "订单ids", dataType = "String", paramType = "query", required = true),
	})
	@GetMapping(value = "/queryHadEval", produces = MediaType.APPLICATION_JSON_VALUE)
	RestResponse<List<HadEvaluatedRespDto>> queryHadEval(@RequestParam("ids") String ids);


	/**
	 * Returns the filter-area tags together with the number of records behind each tag.
	 */
	@ApiOperation(value = "获取筛选区标签与数量", notes = "获取筛选区标签与数量")
	@ApiImplicitParams({
			// Only userId is documented here. evalItemId and evalShopId are required parameters,
			// so a request that leaves either out is rejected, while userId may be absent.
			@ApiImplicitParam(name = "userId", value = "用户ID", dataType = "Long", paramType = "query", required = false),
	})
	@GetMapping(value = "/queryFilterAndCount", produces = MediaType.APPLICATION_JSON_VALUE)
	RestResponse<List<FilterAndNumRespDto>> queryFilterAndCount(@RequestParam(value = "userId", required = false) Long userId,
																@RequestParam("evalItemId") Long evalItemId,
																@RequestParam("evalShopId") Long evalShopId);

}
