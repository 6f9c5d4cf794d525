/*
 * Feign client for reading evaluation levels from the evaluation service under /v1/level. It
 * offers lookup by primary key, a list of every level sharing one level type, and a paged search.
 * Its service name and url resolution match the other evaluation clients, so all of them reach the
 * same service. Each call returns its data wrapped in RestResponse. Paged results come back as
 * PageHelper PageInfo objects.
 */
package com.brasanor.yundt.cube.center.eval.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.eval.api.dto.request.EvalLevelReqDto;
import com.brasanor.yundt.cube.center.eval.api.dto.response.EvalLevelRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 评价中心：评价等级服务
 *
 */
@Api(tags = "评价中心：评价等级服务")
@FeignClient(name = "${yundt.cube.center.eval.api.name:yundt-cube-center-eval}", path = "/v1/level", url = "${yundt.cube.center.eval.api:}")
public interface IEvalLevelQueryApi {

	/**
	 * The id is part of the path, so a null id cannot form a valid request URL.
	 */
	@ApiOperation(value = "根据主键ID查询评价等级" , notes = "根据主键ID查询评价等级")
	@ApiImplicitParams({
			@ApiImplicitParam(name = "id", value = "主键ID", dataType = "Long", paramType = "path", required = true),
	})
	@GetMapping(value = "/{id}", produces = MediaType.APPLICATION_JSON_VALUE)
	RestResponse<EvalLevelRespDto> queryById(@PathVariable("id") Long id);

	/**
	 * One type value maps to several level records, so the result is a list rather than a single
	 * level. The type is bound as an Integer even though the documentation labels it Long.
	 */
	@ApiOperation(value = "根据评价等级类型，查询评价等级列表", notes = "一个评价等级类型值对应多条评价等级类型记录")
	@ApiImplicitParams({
			@ApiImplicitParam(name = "type", value = "评价等级类型值", dataType = "Long", paramType = "path", required = true),
        })
    @GetMapping(value = "/type/{type}", produces = MediaType.APPLICATION_JSON_VALUE)
	RestResponse<List<EvalLevelRespDto>> queryListByEvalLevel(@PathVariable("type") Integer type);

	/**
	 * The filter DTO is posted as the JSON body, while paging travels in the query string.
	 */
	@ApiOperation(value = "分页查询评价等级类型列表", notes = "根据pageNum、pageSize、评价等级类型DTO，分页查询评价等级列表")
    @ApiImplicitParams({
            // Although documented as a query parameter, this DTO is read from the request body.
            @ApiImplicitParam(name = "evalLevelReqDto", value = "评价等级类型DTO", dataType = "evalLevelReqDto", paramType = "query", required = true),
            @ApiImplicitParam(name = "pageNum", value = "分页序号", dataType = "Long", paramType = "query", defaultValue = "1"),
            @ApiImplicitParam(name = "pageSize", value = "分页大小", dataType = "Long", paramType = "query", defaultValue = "10"),
    })
    @PostMapping(value = "/page")
	RestResponse<PageInfo<EvalLevelRespDto>> queryByPage(@RequestBody EvalLevelReqDto evalLevelReqDto
            , @RequestParam(value = "pageNum", required = false, defaultValue = "1") Integer pageNum
            , @RequestParam(value = "pageSize", required = false, defaultValue = "10") Integer pageSize);
}
