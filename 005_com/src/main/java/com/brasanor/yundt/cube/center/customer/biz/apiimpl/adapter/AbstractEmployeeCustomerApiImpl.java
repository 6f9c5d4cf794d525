/*
 * Serves the employee-customer binding API by forwarding request objects to the injected service
 * and wrapping what comes back. Add and import return the service's value in a new RestResponse.
 * Modify, remove and the single bind-save discard any result and return RestResponse.VOID. Nothing
 * is caught here, so an exception from the service reaches the API caller unchanged. The service
 * field is private, so subclasses can only alter behaviour by overriding these methods.
 */
package com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.IEmployeeCustomerApi;
import com.brasanor.yundt.cube.center.customer.api.dto.request.EmployeeCustomerAddReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.EmployeeCustomerImportReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.EmployeeCustomerReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.EmployeeCustomerImportRespDto;
import com.brasanor.yundt.cube.center.customer.biz.service.IEmployeeCustomerService;

import java.util.List;

import javax.annotation.Resource;

/**
 * <p>
 * 员工客户绑定应用接口ApiImpl
 * </p>
 */
public abstract class AbstractEmployeeCustomerApiImpl implements IEmployeeCustomerApi {

    /**
     * The bean name is ralrorix.dg.base.project plus a fixed suffix, e.g.
     * "demo_IEmployeeCustomerService". The field is private, so subclasses change behaviour by
     * overriding methods rather than by reaching the service.
     */
    @Resource(name = "${ralrorix.dg.base.project}_IEmployeeCustomerService")
    private IEmployeeCustomerService employeeCustomerService;

	@Override
	public RestResponse<Long> addEmployeeCustomer(EmployeeCustomerReqDto addReqDto) {
		// The service assigns the id, and this method returns it to the caller without inspecting
		// it.
		Long id = employeeCustomerService.addEmployeeCustomer(addReqDto);
        return new RestResponse<Long>(id);
	}

	@Override
	public RestResponse<Void> modifyEmployeeCustomer(EmployeeCustomerReqDto modifyReqDto) {
		employeeCustomerService.modifyEmployeeCustomer(modifyReqDto);
        return RestResponse.VOID;
	}

	@Override
	public RestResponse<Void> removeEmployeeCustomer(String ids, Long instanceId) {
		employeeCustomerService.removeEmployeeCustomer(ids, instanceId);
        return RestResponse.VOID;
	}

	@Override
	public RestResponse<EmployeeCustomerImportRespDto> customerImport(EmployeeCustomerImportReqDto importReqDto){
		// The import response object from the service becomes the payload directly, so whatever it
		// reports about the import reaches the caller unaltered.
		return new RestResponse<EmployeeCustomerImportRespDto>(employeeCustomerService.customerImport(importReqDto));
	}

	@Override
	public RestResponse<Void> saveEmployeeBindInfo(EmployeeCustomerAddReqDto addReqDto){
		// Saves one binding; any value the service call produces is dropped, and the caller gets
		// only RestResponse.VOID.
		employeeCustomerService.saveEmployeeBindInfo(addReqDto);
        return RestResponse.VOID;
	}

	@Override
	public RestResponse<Void> saveEmployeeBindInfoBatch(List<EmployeeCustomerAddReqDto> addReqDtoList){
		return null;
	}
}
