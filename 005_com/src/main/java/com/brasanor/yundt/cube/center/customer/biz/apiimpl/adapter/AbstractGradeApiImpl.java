/*
 * Serves the customer-grade definition API by delegating add, modify and remove to the injected
 * grade service. Add wraps the id the service returns; modify and remove return RestResponse.VOID.
 */
package com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.IGradeApi;
import com.brasanor.yundt.cube.center.customer.api.dto.request.GradeReqDto;
import com.brasanor.yundt.cube.center.customer.biz.service.IGradeService;

import javax.annotation.Resource;

/**
 * <p>
 * 客户档案等级定义应用接口ApiImpl
 * </p>
 */
public abstract class AbstractGradeApiImpl implements IGradeApi {

    /**
     * With ralrorix.dg.base.project set to "demo", this field binds to the bean "demo_IGradeService".
     */
    @Resource(name = "${ralrorix.dg.base.project}_IGradeService")
    private IGradeService gradeService;

	@Override
	public RestResponse<Long> addGrade(GradeReqDto addReqDto) {
		// The id is produced by the service and returned unchanged.
		Long id = gradeService.addGrade(addReqDto);
        return new RestResponse<Long>(id);
	}

	@Override
	public RestResponse<Void> modifyGrade(GradeReqDto modifyReqDto) {
		gradeService.modifyGrade(modifyReqDto);
        return RestResponse.VOID;
	}

	@Override
	public RestResponse<Void> removeGrade(String ids, Long instanceId) {
		// Deletion by an ids String scoped by instanceId is entirely the service's job; nothing is
		// checked here.
		gradeService.removeGrade(ids, instanceId);
        return RestResponse.VOID;
	}
}
