/*
 * Declares the remote HTTP contract for storage SN code records. OpenFeign turns it into a proxy
 * that sends create (POST with a body), update (PUT with a body) and delete (DELETE) requests
 * under /v1/storage/sn/code. Each reply arrives wrapped in a RestResponse, and the create call
 * carries a Long payload.
 */
package com.brasanor.yundt.cube.center.inventory.api.inventory;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.CsStorageSnCodeReqDto;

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
 * This client shares its service name and url placeholders with the audit record client, so its
 * distinct contextId is what keeps the two Feign client beans apart. Removal puts ids in the path
 * as one string and requires instanceId as a query parameter.
 */
@Api(tags = "单据串码表服务")
@FeignClient(contextId = "com-brasanor-yundt-cube-center-inventory-api-ICsStorageSnCodeApi", name = "${yundt.cube.center.inventory.api.name:yundt-cube-center-inventory}",
        path = "/v1/storage/sn/code", url = "${yundt.cube.center.inventory.api:}")
public interface ICsStorageSnCodeApi {

    /**
     * 添加单据串码表
     *
     * @param csStorageSnCodeDto 单据串码表DTO
     * @return RestResponse<Long>
     */
    @PostMapping
    @ApiOperation(value = "新增单据串码表", notes = "新增单据串码表")
    RestResponse<Long> addCsStorageSnCode(@RequestBody CsStorageSnCodeReqDto csStorageSnCodeDto);


    /**
     * 修改单据串码表
     *
     * @param csStorageSnCodeDto 单据串码表DTO
     * @return RestResponse<Void>
     */
    @PutMapping
    @ApiOperation(value = "修改单据串码表", notes = "修改单据串码表")
    RestResponse<Void> modifyCsStorageSnCode(@RequestBody CsStorageSnCodeReqDto csStorageSnCodeDto);


    /**
     * 删除单据串码表
     *
     * @param ids
     * @return RestResponse<Void>
     */
    @DeleteMapping(value = "/{ids}")
    @ApiOperation(value = "删除单据串码表", notes = "删除单据串码表")
    RestResponse<Void> removeCsStorageSnCode(@PathVariable(value = "ids") String ids, @RequestParam(value = "instanceId") Long instanceId);


}
