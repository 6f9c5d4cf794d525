/*
 * Declares the Feign and Spring MVC contract for transfer order detail lines, with the same shape
 * as the audit record write client. A POST to the base path creates a line and returns the new
 * Long id, a PUT updates from the same DTO, and a DELETE removes lines.
 */
package com.brasanor.yundt.cube.center.inventory.api.inventory;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.CsTransferOrderDetailReqDto;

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
 * Deletion takes the ids as one raw path string plus an instanceId query parameter, which is
 * required by default, so both must be supplied. The transfer order client's delete, by contrast,
 * takes only ids. The contextId separates this bean from the other clients that use the same
 * service name.
 */
@FeignClient(name = "${yundt.cube.center.inventory.api.name:yundt-cube-center-inventory}", path = "/v1/cs/transfer/order/detail", url = "${yundt.cube.center.inventory.api:}", contextId = "com-brasanor-yundt-cube-center-inventory-api-ICsTransferOrderDetailApi")
@Api(tags = "调拨单明细服务")
public interface ICsTransferOrderDetailApi {

    /**
     * 新增调拨单明细明细
     * @param transferOrderDetailReqDto
    */
    @PostMapping(value = {""})
    @ApiOperation(value = "新增调拨单明细明细", notes = "新增调拨单明细明细")
    RestResponse<Long> addCsTransferOrderDetail(@RequestBody CsTransferOrderDetailReqDto transferOrderDetailReqDto);

    /**
     * 修改调拨单明细明细
     * @param transferOrderDetailReqDto
    */
    @PutMapping(value = {""})
    @ApiOperation(value = "修改调拨单明细明细", notes = "修改调拨单明细明细")
    RestResponse<Void> modifyCsTransferOrderDetail(@RequestBody CsTransferOrderDetailReqDto transferOrderDetailReqDto);

    /**
     * 删除调拨单明细明细
     * @param ids
     * @param instanceId
    */
    @DeleteMapping(value = {"/{ids}"})
    @ApiOperation(value = "删除调拨单明细明细", notes = "删除调拨单明细明细")
    RestResponse<Void> removeCsTransferOrderDetail(@PathVariable("ids") String ids, @RequestParam("instanceId") Long instanceId);
}
