/*
 * Serves the employee-region relation API by passing each request straight to the injected region
 * service. Add returns the service-generated id; modify and remove return RestResponse.VOID. The
 * adapter keeps no state besides the injected service.
 */
package com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.IEmployeeRegionApi;
import com.brasanor.yundt.cube.center.customer.api.dto.request.EmployeeRegionReqDto;
import com.brasanor.yundt.cube.center.customer.biz.service.IEmployeeRegionService;

import javax.annotation.Resource;

/**
 * <p>
 * 员工区域关系应用接口ApiImpl
 * </p>
 */
public abstract class AbstractEmployeeRegionApiImpl implements IEmployeeRegionApi {

    /**
     * With ralrorix.dg.base.project set to "demo", this resolves to the bean
     * "demo_IEmployeeRegionService".
     */
    @Resource(name = "${ralrorix.dg.base.project}_IEmployeeRegionService")
    private IEmployeeRegionService employeeRegionService;

	@Override
	public RestResponse<Long> addEmployeeRegion(EmployeeRegionReqDto addReqDto) {
		// The id in the response is exactly what the service returned.
		Long id = employeeRegionService.addEmployeeRegion(addReqDto);
        return new RestResponse<Long>(id);
	}

	@Override
	public RestResponse<Void> modifyEmployeeRegion(EmployeeRegionReqDto modifyReqDto) {
		employeeRegionService.modifyEmployeeRegion(modifyReqDto);
        return RestResponse.VOID;
	}

	@Override
	public RestResponse<Void> removeEmployeeRegion(String ids, Long instanceId) {
		// The ids String is forwarded untouched, so its format is defined by the service.
		employeeRegionService.removeEmployeeRegion(ids, instanceId);
        return RestResponse.VOID;
	}
}
