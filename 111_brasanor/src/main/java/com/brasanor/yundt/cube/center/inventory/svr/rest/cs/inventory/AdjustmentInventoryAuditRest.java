/*
 * Maps add, modify, remove and query calls for adjustment inventory audit records onto a
 * project-specific bean and returns its RestResponse as is.
 */
package com.brasanor.yundt.cube.center.inventory.svr.rest.cs.inventory;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.inventory.IAdjustmentInventoryAuditApi;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.AdjustmentInventoryAuditReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.resp.AdjustmentInventoryAuditRespDto;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * Pass-through controller for adjustment inventory audit records. It adds no checks or retries, so
 * validation and errors come from the delegate named after ralrorix.dg.base.project.
 */
@RestController
@RequestMapping("/v1/adjustmentInventoryAudit")
public class AdjustmentInventoryAuditRest implements IAdjustmentInventoryAuditApi {
    /**
     * Injected by name, so each deployment must define a bean named by the property value followed
     * by _AdjustmentInventoryAuditApi, or the context fails to start.
     */
    @Resource(name = "${ralrorix.dg.base.project}_AdjustmentInventoryAuditApi")
    private IAdjustmentInventoryAuditApi adjustmentInventoryAuditApi;

    @Override
    public RestResponse<Long> addAdjustmentInventoryAudit(@RequestBody AdjustmentInventoryAuditReqDto addReqDto) {
        return adjustmentInventoryAuditApi.addAdjustmentInventoryAudit(addReqDto);
    }

    @Override
    public RestResponse<Void> modifyAdjustmentInventoryAudit(@RequestBody AdjustmentInventoryAuditReqDto modifyReqDto) {
        return adjustmentInventoryAuditApi.modifyAdjustmentInventoryAudit(modifyReqDto);
    }

    /**
     * ids arrives as one raw path string and instanceId is a required query parameter. Splitting
     * and parsing ids is left to the delegate.
     */
    @Override
    public RestResponse<Void> removeAdjustmentInventoryAudit(@PathVariable("ids") String ids, @RequestParam("instanceId") Long instanceId) {
        return adjustmentInventoryAuditApi.removeAdjustmentInventoryAudit(ids,instanceId);
    }

    @Override
    public RestResponse<AdjustmentInventoryAuditRespDto> queryById(@PathVariable("id") Long id) {
        return adjustmentInventoryAuditApi.queryById(id);
    }

    /**
     * filter is required, so Spring rejects a request without it with a 400 before the delegate
     * runs. pageNum and pageSize default to 1 and 10, so a request with only filter=x reaches the
     * delegate as (x, 1, 10).
     */
    @Override
    public RestResponse<PageInfo<AdjustmentInventoryAuditRespDto>> queryByPage(@RequestParam("filter") String filter, @RequestParam(name = "pageNum",required = false, defaultValue = "1") Integer pageNum, @RequestParam(name = "pageSize",required = false, defaultValue = "10") Integer pageSize) {
        return adjustmentInventoryAuditApi.queryByPage(filter, pageNum, pageSize);
    }
}
