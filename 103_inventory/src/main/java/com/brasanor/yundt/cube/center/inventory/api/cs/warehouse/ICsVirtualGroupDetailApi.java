/*
 * Declares write operations on virtual-warehouse group details as an OpenFeign client under
 * /v1/csVirtualGroupDetail, with the same verb layout as the group client: POST adds a detail and
 * returns a Long, PUT modifies, DELETE removes by ids. Its contextId keeps it apart from the
 * detail query client on the same path.
 */
package com.brasanor.yundt.cube.center.inventory.api.cs.warehouse;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.warehouse.CsVirtualGroupDetailReqDto;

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
 * <p> 虚仓分组详情修改服务</p>
 *
*/

@Api(tags="虚仓分组详情服务")
@FeignClient(contextId = "com-brasanor-yundt-cube-center-inventory-api-ICsVirtualGroupDetailApi",
		name = "${yundt.cube.center.inventory.api.name:cis-yundt-cube-center-inventory}",
		path = "/v1/csVirtualGroupDetail",
		url = "${yundt.cube.center.inventory.api:}")
public interface ICsVirtualGroupDetailApi {

	/**
	 * Add and modify both take CsVirtualGroupDetailReqDto, so the modify body must itself identify
	 * the detail being changed.
	 */
	@PostMapping(value = "")
    @ApiOperation(value = "新增虚仓分组详情", notes = "新增虚仓分组详情")
    RestResponse<Long> addCsVirtualGroupDetail(@RequestBody CsVirtualGroupDetailReqDto dto);

	@PutMapping(value = "")
    @ApiOperation(value = "修改虚仓分组详情", notes = "修改虚仓分组详情")
    RestResponse<Void> modifyCsVirtualGroupDetail(@RequestBody CsVirtualGroupDetailReqDto dto);

	/**
	 * ids is a single path segment, and instanceId is a required query parameter.
	 */
	@DeleteMapping(value = "/{ids}")
    @ApiOperation(value = "删除虚仓分组详情", notes = "删除虚仓分组详情")
    RestResponse<Void> removeCsVirtualGroupDetail(@PathVariable(value = "ids") String ids,
                                                 @RequestParam(value = "instanceId") Long instanceId);
}
