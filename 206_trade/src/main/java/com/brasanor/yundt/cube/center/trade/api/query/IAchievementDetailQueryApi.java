/*
 * Feign client for reading achievement detail records from the trade service. It fetches one
 * record by id, or returns a page filtered by a query DTO whose fields are sent as URL query
 * parameters through @SpringQueryMap. pageNum and pageSize are optional and default to 1 and 10.
 */
package com.brasanor.yundt.cube.center.trade.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.dto.request.AchievementDetailQueryReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.AchievementDetailRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * Service name and url come from properties. The name defaults to the trade service and the url to
 * empty, which makes Feign resolve the target by service name. contextId gives this client its own
 * bean identity among clients sharing that name.
 */
@Api(tags="业绩明细表服务")
@FeignClient(name = "${yundt.cube.center.trade.api.name:yundt-cube-center-trade}", contextId = "com-brasanor-yundt-cube-center-trade-api-query-IAchievementDetailQueryApi", path = "/v1/achievementDetail", url = "${yundt.cube.center.trade.api:}")
public interface IAchievementDetailQueryApi {

	/**
	 * 根据id查询明细
	 * @param id
	 * @return
	 */
	@GetMapping("/{id}")
	@ApiOperation(value="根据id查询业绩明细表", notes="根据id查询业绩明细表")
	RestResponse<AchievementDetailRespDto> queryById(@PathVariable("id") Long id);

	/**
	 * 分页数据
	 * @param queryDto
	 * @param pageNum
	 * @param pageSize
	 * @return
	 */
	@GetMapping("/page")
	@ApiOperation(value="业绩明细表分页数据", notes="查询条件查询业绩明细表数据")
	RestResponse<PageInfo<AchievementDetailRespDto>> queryByPage(@SpringQueryMap @ModelAttribute AchievementDetailQueryReqDto queryDto,
																 @RequestParam(name = "pageNum", required=false, defaultValue="1") Integer pageNum,
																 @RequestParam(name = "pageSize", required=false, defaultValue="10") Integer pageSize);
}
