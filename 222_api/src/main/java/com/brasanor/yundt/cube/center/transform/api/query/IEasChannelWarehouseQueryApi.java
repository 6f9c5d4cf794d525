/*
 * Declares a Spring Cloud OpenFeign client that reads EAS channel-warehouse configuration from the
 * transform service under /v1/pcp/order/warehouse. The service name and URL come from properties
 * with defaults, and when the URL property is empty Feign resolves the target by service name.
 */
package com.brasanor.yundt.cube.center.transform.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.transform.api.dto.response.EasChannelWarehouseRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * EAS渠道仓配置查询服务
 * </p>
 *
 */
@Api(tags = "服务")
@FeignClient(contextId = "com-brasanor-yundt-cube-center-transform-api-query-IEasChannelWarehouseQueryApi", name = "${yundt.cube.center.transform.api.name:yundt-cube-center-transform}", path = "/v1/pcp/order/warehouse", url = "${yundt.cube.center.transform.api:}")
public interface IEasChannelWarehouseQueryApi {
	
	/**
	 * The id goes into the path, so id 7 calls GET /v1/pcp/order/warehouse/7.
	 */
	@GetMapping(value = "/{id}")
	@ApiOperation(value = "根据id查询", notes = "根据id查询")
	RestResponse<EasChannelWarehouseRespDto> queryById(@PathVariable("id") Long id);

	/**
	 * The filter criteria travel as one string query parameter, and pageNum and pageSize fall back
	 * to 1 and 10 when left out.
	 */
	@GetMapping(value = "/page")
	@ApiOperation(value = "分页数据", notes = "根据filter查询条件查询数据，filter=EasChannelWarehouseReqDto")
	public RestResponse<PageInfo<EasChannelWarehouseRespDto>> queryByPage(
		@RequestParam(value = "filter") String filter,
		@RequestParam(value = "pageNum", required = false, defaultValue = "1") Integer pageNum, 
		@RequestParam(value = "pageSize", required = false, defaultValue = "10") Integer pageSize);
}
