/*
 * Declares the write side of warehouse-channel relations as an OpenFeign client under
 * /v1/csRelWarehouseChannel, using REST verbs: POST creates and returns a Long, PUT modifies,
 * DELETE removes. Create and modify both send the whole CsRelWarehouseChannelReqDto as the body,
 * and since no id appears in the modify path, the record to change is identified only by that
 * body.
 */
package com.brasanor.yundt.cube.center.inventory.api.cs.warehouse;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.warehouse.CsRelWarehouseChannelReqDto;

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
 * <p> 仓渠道关联修改服务</p>
 *
*/

@Api(tags="服务")
@FeignClient(contextId = "com-brasanor-yundt-center-inventory-api-ICsRelWarehouseChannelApi",
		name = "${yundt.cube.center.inventory.api.name:cis-yundt-cube-center-inventory}",
		path = "/v1/csRelWarehouseChannel",
		url = "${yundt.cube.center.inventory.api:}")
public interface ICsRelWarehouseChannelApi {

	@PostMapping(value = "")
    @ApiOperation(value = "新增", notes = "新增")
    RestResponse<Long> addCsRelWarehouseChannel(@RequestBody CsRelWarehouseChannelReqDto dto);

	@PutMapping(value = "")
    @ApiOperation(value = "修改", notes = "修改")
    RestResponse<Void> modifyCsRelWarehouseChannel(@RequestBody CsRelWarehouseChannelReqDto dto);

	@DeleteMapping(value = "/{ids}")
    @ApiOperation(value = "删除", notes = "删除")
    RestResponse<Void> removeCsRelWarehouseChannel(@PathVariable(value = "ids") String ids,
                                                 @RequestParam(value = "instanceId") Long instanceId);
}
