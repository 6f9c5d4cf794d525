/*
 * Declares an OpenFeign client that reads platform-order line items from the transform service
 * under /v1/platform/orderItem. Items can be read one at a time by id, in pages through a filter
 * string, or all together for one platform order.
 */
package com.brasanor.yundt.cube.center.transform.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.transform.api.dto.response.PlatformOrderItemRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 平台订单商品查询服务
 * </p>
 *
 */

@Api(tags = "平台订单商品服务")
@FeignClient(contextId = "com-brasanor-yundt-cube-center-transform-api-query-IPlatformOrderItemQueryApi", name = "${yundt.cube.center.transform.api.name:yundt-cube-center-transform}", path = "/v1/platform/orderItem", url = "${yundt.cube.center.transform.api:}")
public interface IPlatformOrderItemQueryApi {
	
	/**
	 * The id is the item row's own id, sent as a path segment.
	 */
	@GetMapping(value = "/{id}")
	@ApiOperation(value = "根据id查询平台订单商品", notes = "根据id查询平台订单商品")
	RestResponse<PlatformOrderItemRespDto> queryById(@PathVariable("id") Long id);

	/**
	 * The filter string carries the query criteria, and pageNum and pageSize default to 1 and 10.
	 */
	@GetMapping(value = "/page")
	@ApiOperation(value = "平台订单商品分页数据", notes = "根据filter查询条件查询平台订单商品数据，filter=PlatformOrderItemReqDto")
	public RestResponse<PageInfo<PlatformOrderItemRespDto>> queryByPage(
		@RequestParam(value = "filter") String filter,
		@RequestParam(value = "pageNum", required = false, defaultValue = "1") Integer pageNum, 
		@RequestParam(value = "pageSize", required = false, defaultValue = "10") Integer pageSize);

	/**
	 * Unlike queryById, the order id travels as a required query parameter, as in GET
	 * /v1/platform/orderItem/queryListByOrderId?orderId=42. The result is an unpaged list.
	 */
	@GetMapping(value = "/queryListByOrderId")
	@ApiOperation(value = "根据平台单id查询平台订单商品", notes = "根据平台单id查询平台订单商品")
	public RestResponse<List<PlatformOrderItemRespDto>> queryListByOrderId(
			@RequestParam(value = "orderId") Long orderId);
}
