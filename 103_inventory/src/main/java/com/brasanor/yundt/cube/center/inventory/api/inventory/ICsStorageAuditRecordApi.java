/*
 * Declares the HTTP contract for writing document audit records: create, update and delete calls
 * against one base path of the inventory service. Spring Cloud OpenFeign builds a client from the
 * interface at runtime, and because the methods carry Spring MVC mapping annotations the same
 * signatures can also serve as a controller contract, so changing a mapping here changes both
 * ends.
 */
package com.brasanor.yundt.cube.center.inventory.api.inventory;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.CsStorageAuditRecordReqDto;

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
 * An empty url property leaves the address to name-based service discovery. The contextId keeps
 * this client's bean apart from the other clients that share the same service name, including the
 * query client that shares this base path.
 */
@FeignClient(name = "${yundt.cube.center.inventory.api.name:yundt-cube-center-inventory}", path = "/v1/storage/audit/record", url = "${yundt.cube.center.inventory.api:}", contextId = "com-brasanor-yundt-cube-center-inventory-api-ICsStorageAuditRecordApi")
@Api(tags = "单据审核记录表服务")
public interface ICsStorageAuditRecordApi {

    /**
     * 新增单据审核记录表
     * @param storageAuditRecordReqDto
    */
    @PostMapping(value = {""})
    @ApiOperation(value = "新增单据审核记录表", notes = "新增单据审核记录表")
    RestResponse<Long> addCsStorageAuditRecord(@RequestBody CsStorageAuditRecordReqDto storageAuditRecordReqDto);

    /**
     * 修改单据审核记录表
     * @param storageAuditRecordReqDto
    */
    @PutMapping(value = {""})
    @ApiOperation(value = "修改单据审核记录表", notes = "修改单据审核记录表")
    RestResponse<Void> modifyCsStorageAuditRecord(@RequestBody CsStorageAuditRecordReqDto storageAuditRecordReqDto);

    /**
     * 删除单据审核记录表
     * @param ids
     * @param instanceId
    */
    @DeleteMapping(value = {"/{ids}"})
    @ApiOperation(value = "删除单据审核记录表", notes = "删除单据审核记录表")
    RestResponse<Void> removeCsStorageAuditRecord(@PathVariable("ids") String ids, @RequestParam("instanceId") Long instanceId);
}
