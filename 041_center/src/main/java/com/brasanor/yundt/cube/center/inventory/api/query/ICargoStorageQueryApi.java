/*
 * Declares a Feign client for cargo stock quantities under /v2/cargo/storage. It offers two
 * consumer-side queries over the same CargoStorageQueryReqDto shape and one paged management-side
 * detail query. The two consumer queries differ only in transport: a JSON string in the filter
 * query parameter over GET, or a typed JSON body over POST. Per the endpoint notes, the province,
 * city and area codes must be supplied when the request provides no warehouse id. When fallbacks
 * are enabled, CargoStorageFallBack answers failed calls.
 */
package com.brasanor.yundt.cube.center.inventory.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.CargoStorageQueryReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.CargoStorageDetailQueryRespDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.CargoStorageQueryRespDto;
import com.brasanor.yundt.cube.center.inventory.api.fallback.CargoStorageFallBack;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

@Api(tags = "库存中心：货品库存查询服务")
@FeignClient(name = "${brasanor.yundt.cube_base-center-inventory_api.name:base-center-inventory}",
		url = "${brasanor.yundt.cube_base-center-inventory_api:}", path = "/v2/cargo/storage", fallback = CargoStorageFallBack.class)
public interface ICargoStorageQueryApi {

	/**
	 * filter is required, since required keeps its default. It must be the JSON form of
	 * CargoStorageQueryReqDto, carrying instanceId, tenantId and a cargoStorageList of entries
	 * with cargoId and an optional warehouseId.
	 */
	@GetMapping(value = "/list")
	@ApiOperation(value = "消费端：货品库存数量查询", notes = "消费端：货品库存数量查询。如果请求参数没有提供仓库ID，则省市区编码必填：\n"
			+ "filter=CargoStorageQueryReqDto={\r\n" + "\"provCode\": \"String:省编码:必填\",\r\n"
			+ "\"cityCode\": \"String:市编码:必填\",\r\n" + "\"areaCode\": \"String:区域编码:必填\",\r\n"
			+ "\"cargoStorageList\":[\r\n" + "{\r\n" + "\"cargoId\":\"Long:货品ID:必填\",\r\n"
			+ "\"warehouseId\":\"Long:仓库ID:选填\"\r\n" + "}\r\n" + "],\r\n"
			+ "\"instanceId\":\"Long:实例ID:必填\",\r\n" + "\"tenantId\":\"Long:租户ID:必填\"\r\n" + "}")
	RestResponse<CargoStorageQueryRespDto> queryCargoStorage(@RequestParam("filter") String filter);
	
	/**
	 * Carries the same query as a typed POST body, so a long cargoStorageList does not have to fit
	 * in a URL query string.
	 */
	@PostMapping(value = "/query/list")
	@ApiOperation(value = "消费端：货品库存数量查询", notes = "消费端：货品库存数量查询。如果请求参数没有提供仓库ID，则省市区编码必填：\n"
			+ "filter=CargoStorageQueryReqDto={\r\n" + "\"provCode\": \"String:省编码:必填\",\r\n"
			+ "\"cityCode\": \"String:市编码:必填\",\r\n" + "\"areaCode\": \"String:区域编码:必填\",\r\n"
			+ "\"cargoStorageList\":[\r\n" + "{\r\n" + "\"cargoId\":\"Long:货品ID:必填\",\r\n"
			+ "\"warehouseId\":\"Long:仓库ID:选填\"\r\n" + "}\r\n" + "],\r\n"
			+ "\"instanceId\":\"Long:实例ID:必填\",\r\n" + "\"tenantId\":\"Long:租户ID:必填\"\r\n" + "}")
	RestResponse<CargoStorageQueryRespDto> queryCargoStorageExt(
			@RequestBody CargoStorageQueryReqDto CargoStorageQueryReqDto);

	/**
	 * In the JSON filter, only instanceId and tenantId are marked mandatory; group, warehouse,
	 * position and cargo ids narrow the result. Results are paged with pageNum 1 and pageSize 10
	 * when omitted, so pageNum 2 returns rows 11 to 20.
	 */
	@GetMapping(value = "/detail/list")
	@ApiOperation(value = "管理端：货品库存数量查询", notes = "管理端：货品库存数量查询:filter=CargoStorageDetailQueryReqDto={\r\n"
			+ "\"groupId\":\"Long:分组ID:选填\",\r\n" + "\"warehouseId\":\"Long:仓库ID:选填\",\r\n"
			+ "\"positionId\":\"Long:仓位ID:选填\",\r\n" + "\"cargoId\":\"Long:货品ID:选填\",\r\n"
			+ "\"instanceId\":\"Long:实例ID:必填\",\r\n" + "\"tenantId\":\"Long:租户ID:必填\"\r\n" + "}")
	RestResponse<PageInfo<CargoStorageDetailQueryRespDto>> queryCargoStorageDetail(
			@RequestParam("filter") String filter,
			@RequestParam(value = "pageNum", required = false, defaultValue = "1") Integer pageNum,
			@RequestParam(value = "pageSize", required = false, defaultValue = "10") Integer pageSize);
}
