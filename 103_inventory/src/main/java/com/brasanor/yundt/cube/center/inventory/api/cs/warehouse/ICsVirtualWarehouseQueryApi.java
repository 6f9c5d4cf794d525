package com.brasanor.yundt.cube.center.inventory.api.cs.warehouse;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.warehouse.CsVirtualWarehouseRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 渠道虚仓表 查询服务类
 * </p>
 */
@Api(tags = "虚仓服务")
@FeignClient(name = "${yundt.cube.center.inventory.api.name:cis-yundt-cube-center-inventory}", path = "/v1/csVirtualWarehouse", url = "${yundt.cube.center.inventory.api:}", contextId = "com-brasanor-yundt-cube-center-inventory-api-query-ICsVirtualWarehouseQueryApi")
public interface ICsVirtualWarehouseQueryApi {

	/**
	 * 根据id查询虚仓
	 *
	 * @param id
	 * @return CsVirtualWarehouseRespDto
	 */
	@GetMapping(value = "/{id}")
	@ApiOperation(value = "根据id查询虚仓", notes = "根据id查询虚仓")
	public RestResponse<CsVirtualWarehouseRespDto> queryById(@PathVariable("id") Long id);

	/**
	 * 虚仓分页数据
	 *
	 * @param filter
	 * @return PageInfo<CsVirtualWarehouseRespDto>
	 */
	@GetMapping(value = "/page")
	@ApiOperation(value = "虚仓分页数据", notes = "根据filter查询条件查询虚仓数据，filter=CsVirtualWarehouseReqDto")
	public RestResponse<PageInfo<CsVirtualWarehouseRespDto>> queryByPage(
			@RequestParam("filter") String filter,
			@RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
			@RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);



}
