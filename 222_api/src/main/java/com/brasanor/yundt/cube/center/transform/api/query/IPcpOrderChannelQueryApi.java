/*
 * Declares an OpenFeign client for the PCP order-channel data held by the transform service,
 * rooted at /v1/platform/orderChannel. It looks records up by id, by an example request object, or
 * page by page. The name and URL are resolved from properties, falling back to the service name
 * yundt-cube-center-transform with an empty URL. Every call wraps its result in RestResponse, so
 * the payload has to be unwrapped from it.
 */
package com.brasanor.yundt.cube.center.transform.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.transform.api.dto.request.PcpOrderChannelReqDto;
import com.brasanor.yundt.cube.center.transform.api.dto.response.PcpOrderChannelRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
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
 * <p>
 * PCP订单渠道表查询服务
 * </p>
 *
 */

@Api(tags = "PCP订单渠道表服务")
@FeignClient(contextId = "com-brasanor-yundt-cube-center-transform-api-query-IPcpOrderChannelQueryApi", name = "${yundt.cube.center.transform.api.name:yundt-cube-center-transform}", path = "/v1/platform/orderChannel", url = "${yundt.cube.center.transform.api:}")
public interface IPcpOrderChannelQueryApi {
	
	/**
	 * Calls GET /v1/platform/orderChannel/{id}, binding the id from the path.
	 */
	@GetMapping(value = "/{id}")
	@ApiOperation(value = "根据id查询PCP订单渠道表", notes = "根据id查询PCP订单渠道表")
	RestResponse<PcpOrderChannelRespDto> queryById(@PathVariable("id") Long id);


	/**
	 * Posts the request DTO as a JSON body to /queryByOrderChannel and receives the matches as an
	 * unpaged list, unlike queryByPage.
	 */
	@PostMapping(value = "/queryByOrderChannel", produces = MediaType.APPLICATION_JSON_VALUE)
	@ApiOperation(value = "根据对象查询PCP店铺渠道表", notes = "根据对象查询PCP店铺渠道表")
	RestResponse<List<PcpOrderChannelRespDto>> queryByShopChannel(@RequestBody PcpOrderChannelReqDto reqDto);

	/**
	 * Takes a filter string plus pageNum and pageSize, which default to 1 and 10, and returns the
	 * page wrapped in PageInfo.
	 */
	@GetMapping(value = "/page")
	@ApiOperation(value = "PCP订单渠道表分页数据", notes = "根据filter查询条件查询PCP订单渠道表数据，filter=PcpOrderChannelReqDto")
	public RestResponse<PageInfo<PcpOrderChannelRespDto>> queryByPage(
			@RequestParam(value = "filter") String filter,
			@RequestParam(value = "pageNum", required = false, defaultValue = "1") Integer pageNum, 
			@RequestParam(value = "pageSize", required = false, defaultValue = "10") Integer pageSize);



}
