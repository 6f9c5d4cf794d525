/*
 * Declares a Feign client for stock adjustment documents under /v2/storage/adjust. The calls
 * handle an adjustment in steps: create it, edit it, commit it, and audit it with a request body.
 * A separate cover call takes only a body. Each step after creation addresses the document through
 * the id path segment.
 */
package com.brasanor.yundt.cube.center.inventory.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.StorageAdjustAuditReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.StorageAdjustCoverReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.StorageAdjustReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.validation.Valid;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * <p>
 * 库存调整单表 服务类
 * </p>
 *
 */
@Api(tags = "库存中心：库存调整服务接口")
@FeignClient(name = "${brasanor.yundt.cube_base-center-inventory_api.name:base-center-inventory}",
        url = "${brasanor.yundt.cube_base-center-inventory_api:}",
        path = "/v2/storage/adjust")
public interface IStorageAdjustApi {

    /**
     * The empty mapping posts straight to the base path /v2/storage/adjust, and the result comes
     * back as a String inside RestResponse.
     */
    @PostMapping
    @ApiOperation(value = "增加库存调整信息", notes = "增加库存调整信息")
    RestResponse<String> addStorageAdjust(@RequestBody @Valid StorageAdjustReqDto reqDto);

    @PutMapping(value = "/{id}")
    @ApiOperation(value = "根据ID修改库存调整信息", notes = "根据ID修改库存调整信息")
    RestResponse<Void> modifyStorageAdjust(@PathVariable("id") Long id, @Valid @RequestBody StorageAdjustReqDto reqDto);

    /**
     * Commit sends no body, so the id in the path is its whole input.
     */
    @PutMapping(value = "/{id}/commit")
    @ApiOperation(value = "提交库存调整", notes = "提交库存调整")
    RestResponse<Void> commitStorageAdjust(@PathVariable("id") Long id);

    @PutMapping(value = "/{id}/audit")
    @ApiOperation(value = "审核库存调整", notes = "审核库存调整")
    RestResponse<Void> auditStorageAdjust(@PathVariable("id") Long id, @Valid @RequestBody StorageAdjustAuditReqDto reqDto);

    /**
     * Unlike the other update calls, cover has no id in the path, so whatever identifies its
     * target must travel in StorageAdjustCoverReqDto.
     */
    @PutMapping(value = "/cover")
    @ApiOperation(value = "审核库存调整", notes = "审核库存调整")
    RestResponse<Void> storageAdjustCover(@Valid @RequestBody StorageAdjustCoverReqDto reqDto);
}
