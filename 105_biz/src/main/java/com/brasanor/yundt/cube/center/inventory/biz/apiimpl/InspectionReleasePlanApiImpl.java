/*
 * Forwards release plan create, update and delete API calls to the release plan service. Results
 * are wrapped in RestResponse, with no checks or locking here.
 */
package com.brasanor.yundt.cube.center.inventory.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.IInspectionReleasePlanApi;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.ImportInspectionReleasePlanReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.InspectionReleasePlanReqDto;
import com.brasanor.yundt.cube.center.inventory.biz.service.IInspectionReleasePlanService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>Title:InspectionReleasePlanApiImpl</p>
 * <p>Description: 释放计划—— api实现 </p>
 */
@Service
public class InspectionReleasePlanApiImpl implements IInspectionReleasePlanApi {

    @Resource
    private IInspectionReleasePlanService inspectionReleasePlanService;

    @Override
    public RestResponse<Long> addInspectionReleasePlan(InspectionReleasePlanReqDto addReqDto) {
        // The service's returned id is the response body.
        return new RestResponse<>(inspectionReleasePlanService.addInspectionReleasePlan(addReqDto));
    }

    @Override
    public RestResponse<Void> modifyInspectionReleasePlan(ImportInspectionReleasePlanReqDto modifyReqDto) {
        // Update takes the import request type rather than the InspectionReleasePlanReqDto used by
        // add, and passes it on unchanged.
        inspectionReleasePlanService.modifyInspectionReleasePlan(modifyReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> removeInspectionReleasePlan(String ids, Long instanceId) {
        // ids arrives as one string and is forwarded with instanceId as is.
        inspectionReleasePlanService.removeInspectionReleasePlan(ids, instanceId);
        return RestResponse.VOID;
    }
}
