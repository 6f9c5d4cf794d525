/*
 * Declares an OpenFeign client that reads platform-order shipping addresses from the transform
 * service under /v1/platform/orderAddr. An address can be fetched by its own id, by the owning
 * platform order's id, or page by page through a filter string.
 */
package com.brasanor.yundt.cube.center.transform.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.transform.api.dto.response.PlatformOrderAddrRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 平台订单地址查询服务
 * </p>
 *
 */

@Api(tags = "平台订单地址服务")
@FeignClient(contextId = "com-brasanor-yundt-cube-center-transform-api-query-IPlatformOrderAddrQueryApi", name = "${yundt.cube.center.transform.api.name:yundt-cube-center-transform}", path = "/v1/platform/orderAddr", url = "${yundt.cube.center.transform.api:}")
public interface IPlatformOrderAddrQueryApi {
	
	/**
	 * Looks up by the address record's own id, not the order id; queryByOrderId covers lookup by
	 * order.
	 */
	@GetMapping(value = "/{id}")
	@ApiOperation(value = "根据id查询平台订单地址", notes = "根据id查询平台订单地址")
	RestResponse<PlatformOrderAddrRespDto> queryById(@PathVariable("id") Long id);

	/**
	 * Binds the order id from the path, and the response type holds a single address rather than a
	 * list for each order id.
	 */
	@GetMapping(value = "/orderId/{orderId}")
	@ApiOperation(value = "根据平台订单号id查询平台订单收货地址信息", notes = "根据平台订单号id查询平台订单收货地址信息")
	RestResponse<PlatformOrderAddrRespDto> queryByOrderId(@PathVariable("orderId") Long orderId);

	/**
	 * Takes a filter string and paging through pageNum and pageSize, which default to 1 and 10,
	 * and returns the result in a PageInfo.
	 */
	@GetMapping(value = "/page")
	@ApiOperation(value = "平台订单地址分页数据", notes = "根据filter查询条件查询平台订单地址数据，filter=PlatformOrderAddrReqDto")
	public RestResponse<PageInfo<PlatformOrderAddrRespDto>> queryByPage(
		@RequestParam(value = "filter") String filter,
		@RequestParam(value = "pageNum", required = false, defaultValue = "1") Integer pageNum, 
		@RequestParam(value = "pageSize", required = false, defaultValue = "10") Integer pageSize);
}
