/*
 * Write-side API for quality info detail lines, backed by ICsQualityInfoDetailService: single and
 * batch add, modify, remove, and single and batch release. Every method is a direct pass-through
 * that returns either the service's Long or RestResponse.VOID, so any checks on the input,
 * including per-item handling in the batch calls, happen in the service.
 */
package com.brasanor.yundt.cube.center.inventory.biz.apiimpl.cs.inventory;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.cs.inventory.ICsQualityInfoDetailApi;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.inventory.ICsQualityInfoDetailService;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsQualityInfoDetailReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsReleaseQualityInfoDetailReqDto;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * cs退货数据单明细表服务实现
 */
@Service
public class CsQualityInfoDetailApiImpl implements ICsQualityInfoDetailApi {

    @Resource
    private ICsQualityInfoDetailService csQualityInfoDetailService;

    @Override
    public RestResponse<Long> addCsQualityInfoDetail(CsQualityInfoDetailReqDto addReqDto) {
        return new RestResponse<>(this.csQualityInfoDetailService.addCsQualityInfoDetail(addReqDto));
    }

    @Override
    public RestResponse<Void> batchAddQualityDetail(List<CsQualityInfoDetailReqDto> csQualityInfoDetailReqDtoList) {
        // The whole list goes in one service call; this layer neither splits it nor checks it for
        // empty input.
        this.csQualityInfoDetailService.batchAddQualityDetail(csQualityInfoDetailReqDtoList);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> modifyCsQualityInfoDetail(CsQualityInfoDetailReqDto modifyReqDto) {
        this.csQualityInfoDetailService.modifyCsQualityInfoDetail(modifyReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> removeCsQualityInfoDetail(String ids, Long instanceId) {
        this.csQualityInfoDetailService.removeCsQualityInfoDetail(ids, instanceId);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> releaseQualityInfoDetail(CsReleaseQualityInfoDetailReqDto releaseQualityInfoDetailReqDto) {
        this.csQualityInfoDetailService.releaseQualityInfoDetail(releaseQualityInfoDetailReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> batchRelease(List<CsReleaseQualityInfoDetailReqDto> releaseQualityInfoDetailReqDtoList) {
        // Batch release likewise hands the full list to the service in a single call.
        this.csQualityInfoDetailService.batchRelease(releaseQualityInfoDetailReqDtoList);
        return RestResponse.VOID;
    }

}
