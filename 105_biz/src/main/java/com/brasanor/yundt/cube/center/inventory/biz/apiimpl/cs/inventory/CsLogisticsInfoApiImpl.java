/*
 * Write-side API for logistics info records: add, modify, remove and a sync that takes a free-form
 * String parameter all delegate to ICsLogisticsInfoService and wrap the outcome in a RestResponse.
 */
package com.brasanor.yundt.cube.center.inventory.biz.apiimpl.cs.inventory;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.cs.inventory.ICsLogisticsInfoApi;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.inventory.ICsLogisticsInfoService;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsLogisticsInfoReqDto;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * Cs托运单数据表服务实现
 */
@Service
public class CsLogisticsInfoApiImpl implements ICsLogisticsInfoApi {

    @Resource
    private ICsLogisticsInfoService csLogisticsInfoService;

    @Override
    public RestResponse<Long> addCsLogisticsInfo(CsLogisticsInfoReqDto addReqDto) {
        return new RestResponse<>(this.csLogisticsInfoService.addCsLogisticsInfo(addReqDto));
    }

    @Override
    public RestResponse<Void> logisticsInfoSync(String syncParam) {
        this.csLogisticsInfoService.logisticsInfoSync(syncParam);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> modifyCsLogisticsInfo(CsLogisticsInfoReqDto modifyReqDto) {
        this.csLogisticsInfoService.modifyCsLogisticsInfo(modifyReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> removeCsLogisticsInfo(String ids,Long instanceId) {
        this.csLogisticsInfoService.removeCsLogisticsInfo(ids,instanceId);
        return RestResponse.VOID;
    }

}
