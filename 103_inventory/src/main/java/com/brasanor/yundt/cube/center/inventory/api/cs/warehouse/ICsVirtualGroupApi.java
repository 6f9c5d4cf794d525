/*
 * Declares write operations on virtual-warehouse groups as an OpenFeign client under
 * /v1/csVirtualGroup: POST creates a group and returns a Long, PUT modifies one, and DELETE
 * removes by ids. It follows the same layout as the warehouse-channel write client.
 */
package com.brasanor.yundt.cube.center.inventory.api.cs.warehouse;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.warehouse.CsVirtualGroupReqDto;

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
 * <p> 虚仓分组修改服务</p>
 *
*/

@Api(tags="虚仓分组服务")
@FeignClient(contextId = "com-brasanor-yundt-cube-center-inventory-api-ICsVirtualGroupApi",
		name = "${yundt.cube.center.inventory.api.name:cis-yundt-cube-center-inventory}",
		path = "/v1/csVirtualGroup",
		url = "${yundt.cube.center.inventory.api:}")
public interface ICsVirtualGroupApi {

	/**
	 * Create and modify share CsVirtualGroupReqDto, and with no id in the modify path, the body
	 * alone selects the group.
	 */
	@PostMapping(value = "")
    @ApiOperation(value = "新增虚仓分组", notes = "新增虚仓分组")
    RestResponse<Long> addCsVirtualGroup(@RequestBody CsVirtualGroupReqDto dto);

	@PutMapping(value = "")
    @ApiOperation(value = "修改虚仓分组", notes = "修改虚仓分组")
    RestResponse<Void> modifyCsVirtualGroup(@RequestBody CsVirtualGroupReqDto dto);

	@DeleteMapping(value = "/{ids}")
    @ApiOperation(value = "删除虚仓分组", notes = "删除虚仓分组")
    RestResponse<Void> removeCsVirtualGroup(@PathVariable(value = "ids") String ids,
                                                 @RequestParam(value = "instanceId") Long instanceId);
}
