/*
 * Write-side API for the quality info main records: add, modify and remove each delegate to
 * ICsQualityInfoService and wrap the result in a RestResponse. Detail lines are handled separately
 * by CsQualityInfoDetailApiImpl.
 */
package com.brasanor.yundt.cube.center.inventory.biz.apiimpl.cs.inventory;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.cs.inventory.ICsQualityInfoApi;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.inventory.ICsQualityInfoService;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsQualityInfoReqDto;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * cs退货数据单主表服务实现
 */
@Service
public class CsQualityInfoApiImpl implements ICsQualityInfoApi {

    @Resource
    private ICsQualityInfoService csQualityInfoService;

    @Override
    public RestResponse<Long> addCsQualityInfo(CsQualityInfoReqDto addReqDto) {
        // The Long the service returns on add becomes the response payload.
        return new RestResponse<>(this.csQualityInfoService.addCsQualityInfo(addReqDto));
    }

    @Override
    public RestResponse<Void> modifyCsQualityInfo(CsQualityInfoReqDto modifyReqDto) {
        this.csQualityInfoService.modifyCsQualityInfo(modifyReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> removeCsQualityInfo(String ids,Long instanceId) {
        this.csQualityInfoService.removeCsQualityInfo(ids,instanceId);
        return RestResponse.VOID;
    }

}
