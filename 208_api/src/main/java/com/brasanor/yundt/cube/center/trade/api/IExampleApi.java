package com.brasanor.yundt.cube.center.trade.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.dto.request.ExampleReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PostMapping;

/**
 * @Desc 示例服务接口
 */
@FeignClient(contextId = "com-brasanor-yundt-cube-center-trade-api-IExampleApi", value = "${brasanor.yundt.icom_b2b-center-trade.api.name:bundle-b2b-center-trade}", path = "/v1/example",
	url = "${brasanor.yundt.icom_b2b-center-trade.api:}")
@Api(tags = "交易中心b2b功能包：示例服务")
public interface IExampleApi {
	/**
	 * 新增示例
	 */
	@PostMapping(value = "")
	@ApiOperation(value = "新增示例方法", notes = "新增示例方法")
	RestResponse<Long> addExample(@Validated ExampleReqDto reqDto);
}
