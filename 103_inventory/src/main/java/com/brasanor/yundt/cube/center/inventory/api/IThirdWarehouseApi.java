/*
 * Declares a Feign client for the inventory service's third-party warehouse endpoints under
 * /v1/thirdWarehouse, offering create, update and delete calls that each return a RestResponse.
 * The service name comes from a property with a default, and an empty url property leaves the
 * address to service discovery by that name.
 */
package com.brasanor.yundt.cube.center.inventory.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.request.ThirdWarehouseReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * The contextId keeps this client's bean apart from other clients that use the same service name.
 */
@Api(tags = "第三方仓库表服务")
@FeignClient(name = "${yundt.cube.center.inventory.api.name:cis-yundt-cube-center-inventory}", path = "/v1/thirdWarehouse", url = "${yundt.cube.center.inventory.api:}", contextId = "com-brasanor-yundt-cube-center-inventory-api-IThirdWarehouseApi")
public interface IThirdWarehouseApi {

	@PostMapping(value = "/addThirdWarehouse")
	@ApiOperation(value = "新增第三方仓库表", notes = "新增第三方仓库表")
	RestResponse<Long> addThirdWarehouse(@RequestBody ThirdWarehouseReqDto thirdWarehouseReqDto);

	@PutMapping(value = "/modifyThirdWarehouse")
	@ApiOperation(value = "修改第三方仓库表", notes = "修改第三方仓库表")
	RestResponse<Void> modifyThirdWarehouse(@RequestBody ThirdWarehouseReqDto thirdWarehouseReqDto);

	/**
	 * All ids go into the single {ids} path segment, taken from a List rather than the String the
	 * other delete endpoints use.
	 */
	@DeleteMapping(value = "/removeThirdWarehouse/{ids}")
	@ApiOperation(value = "删除第三方仓库表", notes = "删除第三方仓库表")
	RestResponse<Void> removeThirdWarehouse(@PathVariable("ids") List<String> ids);


}
