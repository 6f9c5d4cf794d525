package com.brasanor.yundt.cube.center.trade.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.dto.request.ExampleQueryReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.ExampleRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * @Desc 示例查询服务接口
 */
@FeignClient(contextId = "com-brasanor-yundt-cube-center-trade-api-query-IExampleQueryApi", value = "${brasanor.yundt.icom_b2b-center-trade.api.name:bundle-b2b-center-trade}", path = "/v1/example",
	url = "${brasanor.yundt.icom_b2b-center-trade.api:}")
@Api(tags = "交易中心b2b功能包：查询服务接口")
public interface IExampleQueryApi {

	/**
	 * 根据ID查询
	 */
	@RequestMapping(value = "/{id}", method = RequestMethod.GET, produces = MediaType.APPLICATION_JSON_VALUE)
	@ApiOperation(value = "根据ID查询详情", notes = "根据ID查询详情")
	RestResponse<ExampleRespDto> queryById(@PathVariable("id") Long id);

	/**
	 * 分页查询
	 */
	@RequestMapping(value = "", method = RequestMethod.GET, produces = MediaType.APPLICATION_JSON_VALUE)
	@ApiImplicitParams(value = {
		@ApiImplicitParam(name = "queryReqDto", value = "查询参数", dataType = "com.brasanor.yundt.cube.center.trade.api.dto.request.ExampleQueryReqDto", paramType = "query"),
		@ApiImplicitParam(name = "pageNum", value = "当前页码", dataType = "integer", paramType = "query"),
		@ApiImplicitParam(name = "pageSize", value = "分页行数", dataType = "integer", paramType = "query")})
	@ApiOperation(value = "分页查询列表", notes = "分页查询列表")
	RestResponse<PageInfo<ExampleRespDto>> queryByPage(@SpringQueryMap ExampleQueryReqDto queryReqDto,
													   @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
													   @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);
}
