/*
 * Declares a Feign client for receive/dispatch difference orders and their detail lines under
 * /v2/diff-order. Headers use the base path and details use /detail. Each supports add by POST,
 * modify by PUT and delete by an id string. Both add calls return a Long payload.
 */
package com.brasanor.yundt.cube.center.inventory.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.transfer.DiffOrderAddReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.transfer.DiffOrderDetailAddReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.transfer.DiffOrderDetailModifyReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.transfer.DiffOrderModifyReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * contextId gives this client its own bean identity, because it shares the service name property
 * with the other inventory clients.
 */
@Api(tags = "库存中心：收发差异单服务")
@FeignClient(
    contextId = "com-brasanor-yundt-cube-center-inventory-api-IDiffOrderApi",
    name = "${brasanor.yundt.cube_base-center-inventory_api.name:base-center-inventory}",
    url = "${brasanor.yundt.cube_base-center-inventory_api:}", path = "/v2/diff-order")
public interface IDiffOrderApi {

    /**
     * Empty mapping values put header add and modify directly at /v2/diff-order, told apart only
     * by HTTP method.
     */
    @PostMapping(value = "")
    @ApiOperation(value = "新增收发差异单", notes = "新增收发差异单")
    RestResponse<Long> addDiffOrder(@RequestBody DiffOrderAddReqDto reqDto);

    @PutMapping(value = "")
    @ApiOperation(value = "修改收发差异单", notes = "修改收发差异单")
    RestResponse<Void> modifyDiffOrder(@RequestBody DiffOrderModifyReqDto reqDto);

    @DeleteMapping(value = "{ids}")
    @ApiOperation(value = "删除收发差异单", notes = "删除收发差异单")
    RestResponse<Void> removeDiffOrder(@PathVariable(value = "ids") String ids);

    @PostMapping(value = "/detail")
    @ApiOperation(value = "新增收发差异单明细", notes = "新增收发差异单明细")
    RestResponse<Long> addDiffOrderDetail(@RequestBody DiffOrderDetailAddReqDto reqDto);

    @PutMapping(value = "/detail")
    @ApiOperation(value = "修改收发差异单明细", notes = "修改收发差异单明细")
    RestResponse<Void> modifyDiffOrderDetail(@RequestBody DiffOrderDetailModifyReqDto reqDto);

    /**
     * As in removeDiffOrder, the ids go as one path string. The /detail prefix sends them to
     * detail lines rather than headers.
     */
    @DeleteMapping(value = "/detail/{ids}")
    @ApiOperation(value = "删除收发差异单明细", notes = "删除收发差异单明细")
    RestResponse<Void> removeDiffOrderDetail(@PathVariable(value = "ids") String ids);

}
