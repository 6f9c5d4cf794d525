/*
 * Declares an OpenFeign client for the platform-order extension records kept by the transform
 * service, mounted at /v1/pcp/order/extend. It finds the target service from the same name and URL
 * properties as the other transform query clients.
 */
package com.brasanor.yundt.cube.center.transform.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.transform.api.dto.response.PlatformOrderPcpExtendRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 平台订单扩展表查询服务
 * </p>
 *
 */
@Api(tags = "平台订单扩展表服务")
@FeignClient(contextId = "com-brasanor-yundt-cube-center-transform-api-query-IPlatformOrderPcpExtendQueryApi", name = "${yundt.cube.center.transform.api.name:yundt-cube-center-transform}", path = "/v1/pcp/order/extend", url = "${yundt.cube.center.transform.api:}")
public interface IPlatformOrderPcpExtendQueryApi {
	
	/**
	 * Fetches one extension record by its id, which is placed in the URL path.
	 */
	@GetMapping(value = "/{id}")
	@ApiOperation(value = "根据id查询平台订单扩展表", notes = "根据id查询平台订单扩展表")
	RestResponse<PlatformOrderPcpExtendRespDto> queryById(@PathVariable("id") Long id);

	/**
	 * Pages through records matching the filter string, with pageNum and pageSize defaulting to 1
	 * and 10 when omitted.
	 */
	@GetMapping(value = "/page")
	@ApiOperation(value = "平台订单扩展表分页数据", notes = "根据filter查询条件查询平台订单扩展表数据，filter=PlatformOrderPcpExtendReqDto")
	public RestResponse<PageInfo<PlatformOrderPcpExtendRespDto>> queryByPage(
		@RequestParam(value = "filter") String filter,
		@RequestParam(value = "pageNum", required = false, defaultValue = "1") Integer pageNum, 
		@RequestParam(value = "pageSize", required = false, defaultValue = "10") Integer pageSize);
}
