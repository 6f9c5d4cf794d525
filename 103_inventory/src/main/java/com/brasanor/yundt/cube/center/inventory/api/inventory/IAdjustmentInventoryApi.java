/*
 * Feign client for the inventory service's /v1/adjustmentInventory endpoints, used to create,
 * change, delete, close and audit count sheets. Spring Cloud OpenFeign builds a proxy that turns
 * each call into an HTTP request and decodes the reply into a RestResponse. The service name and
 * URL come from properties with defaults. The contextId keeps this bean apart from other clients
 * that share the same service name.
 */
package com.brasanor.yundt.cube.center.inventory.api.inventory;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.AdjustmentInventoryReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.resp.AdjustmentInventoryAuditRespDto;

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
 * 盘点单 API服务类
 * </p>
 *
 */
@Api(tags = "盘点单服务")
@FeignClient(name = "${yundt.cube.center.inventory.api.name:cis-yundt-cube-center-inventory}", path = "/v1/adjustmentInventory", url = "${yundt.cube.center.inventory.api:}", contextId = "com-brasanor-yundt-cube-center-inventory-api-IAdjustmentInventoryApi")
public interface IAdjustmentInventoryApi {

    @PostMapping(value = "")
    @ApiOperation(value = "新增盘点单", notes = "新增盘点单")
    RestResponse<Long> addAdjustmentInventory(@RequestBody AdjustmentInventoryReqDto adjustmentInventoryReqDto);

    @PutMapping(value = "")
    @ApiOperation(value = "修改盘点单", notes = "修改盘点单")
    RestResponse<Void> modifyAdjustmentInventory(@RequestBody AdjustmentInventoryReqDto adjustmentInventoryReqDto);

    /**
     * The ids string fills one path segment as given, so the caller must format several ids the
     * way the server parses them; instanceId is a required query parameter.
     */
    @DeleteMapping(value = "/{ids}")
    @ApiOperation(value = "删除盘点单", notes = "删除盘点单")
    RestResponse<Void> removeAdjustmentInventory(@PathVariable(value = "ids") String ids, @RequestParam(value = "instanceId") Long instanceId);

    /**
     * id and remark are both sent as required query parameters of a PUT that has no body.
     */
    @PutMapping(value = "/close")
    @ApiOperation(value = "关闭盘点单", notes = "关闭盘点单")
    RestResponse<Void> closeAdjustmentInventory(@RequestParam Long id, @RequestParam(value = "remark") String remark);

    @PutMapping(value = "/audit")
    @ApiOperation(value = "审核盘点单", notes = "审核盘点单")
    RestResponse<Void> auditAdjustmentInventory(@RequestBody AdjustmentInventoryAuditRespDto adjustmentInventoryAuditRespDto);
}
