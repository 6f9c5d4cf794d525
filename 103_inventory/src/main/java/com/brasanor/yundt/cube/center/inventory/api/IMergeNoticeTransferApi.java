/*
 * Feign client for merge-transfer operations: one call lists entries waiting to be merged, and
 * another merges by a merge number. Unlike the other clients here, its service name is fixed
 * rather than read from a property.
 */
package com.brasanor.yundt.cube.center.inventory.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.response.MergeNoticeTransferDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;

/**
 * <p>
 * 合单转运服务 服务类
 * </p>
 */
@Api(tags = "合单转运服务")
@FeignClient(contextId = "com-brasanor-tcbj-api-IMergeNoticeTransferApi", name = "yundt-cube-center-inventory", path = "/v1/mergeNoticeTransfer", url = "${yundt.cube.center.inventory.api:}")
public interface IMergeNoticeTransferApi {

    /**
     * Sends a POST with no body and returns the whole pending list in one response.
     */
    @PostMapping(value = "queryWaitMergeList")
    @ApiOperation(value = "查询待合单信息", notes = "查询待合单信息")
    RestResponse<List<MergeNoticeTransferDto>> queryWaitMergeList();

    /**
     * Without a leading slash, the path resolves relative to /v1/mergeNoticeTransfer, and mergeNo
     * fills the last segment.
     */
    @PostMapping(value = "doMerge/{mergeNo}")
    @ApiOperation(value = "执行合单", notes = "执行合单")
    RestResponse<Void> doMerge(@PathVariable(value = "mergeNo") String mergeNo);
}
