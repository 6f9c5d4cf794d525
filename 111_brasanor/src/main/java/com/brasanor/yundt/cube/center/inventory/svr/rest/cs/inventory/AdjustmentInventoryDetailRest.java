/*
 * Maps add, modify, remove and query calls for adjustment inventory detail lines onto a
 * project-specific bean and returns its RestResponse untouched.
 */
package com.brasanor.yundt.cube.center.inventory.svr.rest.cs.inventory;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.inventory.IAdjustmentInventoryDetailApi;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.AdjustmentInventoryDetailReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.resp.AdjustmentInventoryDetailRespDto;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * Pass-through controller for adjustment inventory detail lines. Nothing is checked or retried
 * here, so every rule and failure comes from the delegate bean named after ralrorix.dg.base.project.
 */
@RestController
@RequestMapping("/v1/adjustmentInventoryDetail")
public class AdjustmentInventoryDetailRest implements IAdjustmentInventoryDetailApi {
    /**
     * Looked up by name, not by type, so a bean named by the property value plus
     * _AdjustmentInventoryDetailApi must exist when the context starts.
     */
    @Resource(name = "${ralrorix.dg.base.project}_AdjustmentInventoryDetailApi")
    private IAdjustmentInventoryDetailApi adjustmentInventoryDetailApi;

    @Override
    public RestResponse<Long> addAdjustmentInventoryDetail(@RequestBody AdjustmentInventoryDetailReqDto addReqDto) {
        return adjustmentInventoryDetailApi.addAdjustmentInventoryDetail(addReqDto);
    }

    @Override
    public RestResponse<Void> modifyAdjustmentInventoryDetail(@RequestBody AdjustmentInventoryDetailReqDto modifyReqDto) {
        return adjustmentInventoryDetailApi.modifyAdjustmentInventoryDetail(modifyReqDto);
    }

    /**
     * Both values are passed on as received: ids stays a single unparsed string and instanceId
     * must be present as a query parameter.
     */
    @Override
    public RestResponse<Void> removeAdjustmentInventoryDetail(@PathVariable("ids") String ids, @RequestParam("instanceId") Long instanceId) {
        return adjustmentInventoryDetailApi.removeAdjustmentInventoryDetail(ids,instanceId);
    }

    @Override
    public RestResponse<AdjustmentInventoryDetailRespDto> queryById(@PathVariable("id") Long id) {
        return adjustmentInventoryDetailApi.queryById(id);
    }

    /**
     * Leaving out filter makes Spring answer 400 without calling the delegate. A missing pageNum
     * becomes 1 and a missing pageSize becomes 10, so a request with filter=a and pageSize=50 is
     * forwarded as (a, 1, 50).
     */
    @Override
    public RestResponse<PageInfo<AdjustmentInventoryDetailRespDto>> queryByPage(@RequestParam("filter") String filter, @RequestParam(name = "pageNum",required = false, defaultValue = "1") Integer pageNum, @RequestParam(name = "pageSize",required = false, defaultValue = "10") Integer pageSize) {
        return adjustmentInventoryDetailApi.queryByPage(filter, pageNum, pageSize);
    }
}
