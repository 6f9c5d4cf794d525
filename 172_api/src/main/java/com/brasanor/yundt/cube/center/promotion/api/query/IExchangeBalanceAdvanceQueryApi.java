package com.brasanor.yundt.cube.center.promotion.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.promotion.api.dto.request.ExchangeBalanceAdvanceQueryReqDto;
import com.brasanor.yundt.cube.center.promotion.api.dto.response.ExchangeBalanceAdvanceRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * <p>
 * 预支额度服务
 * </p>
 *
 */
@Api(tags = "预支额度服务")
@FeignClient(contextId = "com-brasanor-yundt-cube-center-promotion-api-query-IExchangeBalanceAdvanceQueryApi", name = "${yundt.cube.center.promotion.api.name:yundt-cube-center-promotion}", path = "/v1/exchange/advance", url = "${yundt.cube.center.promotion.api:}")
public interface IExchangeBalanceAdvanceQueryApi {

	/**
	 * 根据id查询预支额度
	 * @param id
	 * @return
	 */
	@GetMapping(value = "/{id}")
	@ApiOperation(value = "根据id查询预支额度", notes = "根据id查询预支额度")
	RestResponse<ExchangeBalanceAdvanceRespDto> queryById(@PathVariable(value = "id") Long id);

	/**
	 * 预支额度分页查询
	 * @param reqDto
	 * @return
	 */
	@PostMapping(value = "/page")
	@ApiOperation(value = "预支额度分页数据", notes = "预支额度分页数据")
	RestResponse<PageInfo<ExchangeBalanceAdvanceRespDto>> queryByPage(@RequestBody ExchangeBalanceAdvanceQueryReqDto reqDto);
}
