/*
 * Exposes create, modify, remove and lookup calls for adjustment inventory detail lines by passing
 * every argument straight to the injected detail service. Results from add, queryById and
 * queryByPage are wrapped in a new RestResponse, and the modify and remove calls answer with
 * RestResponse.VOID once the service returns. No checks or conversions happen at this layer, so
 * any validation a caller relies on must come from the service.
 */
package com.brasanor.yundt.cube.center.inventory.biz.adapter;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.inventory.IAdjustmentInventoryDetailApi;
import com.brasanor.yundt.cube.center.inventory.biz.service.inventory.IAdjustmentInventoryDetailService;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.AdjustmentInventoryDetailReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.resp.AdjustmentInventoryDetailRespDto;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

public abstract class AdjustmentInventoryDetailApiImpl implements IAdjustmentInventoryDetailApi {

    @Resource
    protected IAdjustmentInventoryDetailService adjustmentInventoryDetailService;

    @Override
    public RestResponse<Long> addAdjustmentInventoryDetail(AdjustmentInventoryDetailReqDto addReqDto) {
        // The service's Long result is wrapped unchanged.
        return new RestResponse<>(adjustmentInventoryDetailService.addAdjustmentInventoryDetail(addReqDto));
    }

    @Override
    public RestResponse<Void> modifyAdjustmentInventoryDetail(AdjustmentInventoryDetailReqDto modifyReqDto) {
        adjustmentInventoryDetailService.modifyAdjustmentInventoryDetail(modifyReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> removeAdjustmentInventoryDetail(String ids, Long instanceId) {
        // Both the ids string and instanceId go to the service untouched; parsing of ids happens
        // there.
        adjustmentInventoryDetailService.removeAdjustmentInventoryDetail(ids, instanceId);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<AdjustmentInventoryDetailRespDto> queryById(Long id) {
        return new RestResponse<>(adjustmentInventoryDetailService.queryById(id));
    }

    @Override
    public RestResponse<PageInfo<AdjustmentInventoryDetailRespDto>> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        // The filter string and paging values pass through as given, and the service's PageInfo is
        // returned whole.
        return new RestResponse<>(adjustmentInventoryDetailService.queryByPage(filter, pageNum, pageSize));
    }
}
