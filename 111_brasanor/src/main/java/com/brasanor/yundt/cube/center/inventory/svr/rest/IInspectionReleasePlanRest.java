/*
 * Maps release-plan requests under /v1/inspectionReleasePlan; modifyInspectionReleasePlan forwards
 * to the injected IInspectionReleasePlanApi bean and returns its RestResponse.
 */
package com.brasanor.yundt.cube.center.inventory.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.IInspectionReleasePlanApi;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.ImportInspectionReleasePlanReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.InspectionReleasePlanReqDto;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>放行计划</p>
 *
 */
@RestController
@RequestMapping("/v1/inspectionReleasePlan")
public class IInspectionReleasePlanRest implements IInspectionReleasePlanApi {

    @Resource
    private IInspectionReleasePlanApi iInspectionReleasePlanApi;

	public RestResponse<Long> addInspectionReleasePlan(InspectionReleasePlanReqDto addReqDto) {
		return null;
	}

	@Override
	public RestResponse<Void> modifyInspectionReleasePlan(ImportInspectionReleasePlanReqDto modifyReqDto) {
		return iInspectionReleasePlanApi.modifyInspectionReleasePlan(modifyReqDto);
	}

	public RestResponse<Void> removeInspectionReleasePlan(String ids, Long instanceId) {
		return null;
	}

}
