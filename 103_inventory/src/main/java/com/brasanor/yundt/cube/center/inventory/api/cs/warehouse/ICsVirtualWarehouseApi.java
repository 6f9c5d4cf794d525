package com.brasanor.yundt.cube.center.inventory.api.cs.warehouse;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.warehouse.CsVirtualWarehouseReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 渠道虚仓表 服务类
 * </p>
 */
@Api(tags = "虚仓服务")
@FeignClient(name = "${yundt.cube.center.inventory.api.name:cis-yundt-cube-center-inventory}", path = "/v1/csVirtualWarehouse", url = "${yundt.cube.center.inventory.api:}", contextId = "com-brasanor-yundt-cube-center-inventory-api-ICsVirtualWarehouseApi")
public interface ICsVirtualWarehouseApi {

    /**
	 * 新增虚仓
	 *
	 * @param dto
	 * @return Long
	 */
	@PostMapping(value = "")
	@ApiOperation(value = "新增虚仓", notes = "新增虚仓")
	public RestResponse<Long> addCsVirtualWarehouse(@RequestBody CsVirtualWarehouseReqDto dto);

	/**
	 * 修改虚仓
	 *
	 * @param dto
	 * @return void
	 */
	@PutMapping(value = "")
	@ApiOperation(value = "修改虚仓", notes = "修改虚仓")
	public RestResponse<Void> modifyCsVirtualWarehouse(@RequestBody CsVirtualWarehouseReqDto dto);

	/**
	 * 删除虚仓
	 *
	 * @param ids
	 * @param instanceId
	 * @return void
	 */
	@DeleteMapping(value = "/{ids}")
	@ApiOperation(value = "删除虚仓", notes = "删除虚仓")
	public RestResponse<Void> removeCsVirtualWarehouse(@PathVariable("ids") String ids, @RequestParam("instanceId") Long instanceId);

}
