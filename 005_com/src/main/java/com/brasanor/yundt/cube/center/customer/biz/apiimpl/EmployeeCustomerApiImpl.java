/*
 * Routes employee-customer requests straight to the employee-customer service: create, modify,
 * remove, import and employee binding, single or batch. Methods whose service call returns a value
 * wrap that value in a new RestResponse. Methods whose service call is void answer with the shared
 * RestResponse.VOID, so those calls can signal failure only by the service throwing.
 */
package com.brasanor.yundt.cube.center.customer.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.IEmployeeCustomerApi;
import com.brasanor.yundt.cube.center.customer.api.dto.request.EmployeeCustomerAddReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.EmployeeCustomerImportReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.EmployeeCustomerReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.EmployeeCustomerImportRespDto;
import com.brasanor.yundt.cube.center.customer.biz.service.IEmployeeCustomerService;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 业务员服务 API 实现 <br/>
 */
@Service
public class EmployeeCustomerApiImpl implements IEmployeeCustomerApi {

    /**
     * Injected by type, unlike the property-prefixed bean names used for the services in
     * CustomerExtV3ApiImpl.
     */
    @Resource
    private IEmployeeCustomerService employeeCustomerService;

    @Override
    public RestResponse<Long> addEmployeeCustomer(EmployeeCustomerReqDto addReqDto) {
        return new RestResponse<Long>(employeeCustomerService.addEmployeeCustomer(addReqDto));
    }

    @Override
    public RestResponse<Void> modifyEmployeeCustomer(EmployeeCustomerReqDto modifyReqDto) {
        employeeCustomerService.modifyEmployeeCustomer(modifyReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> removeEmployeeCustomer(String ids, Long instanceId) {
        // The ids string goes to the service unparsed, and instanceId fills the service's modifyId
        // parameter.
        employeeCustomerService.removeEmployeeCustomer(ids, instanceId);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<EmployeeCustomerImportRespDto> customerImport(EmployeeCustomerImportReqDto importReqDto) {
        return new RestResponse<EmployeeCustomerImportRespDto>(employeeCustomerService.customerImport(importReqDto));
    }

    @Override
    public RestResponse<Void> saveEmployeeBindInfo(EmployeeCustomerAddReqDto addReqDto) {
        employeeCustomerService.saveEmployeeBindInfo(addReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> saveEmployeeBindInfoBatch(List<EmployeeCustomerAddReqDto> addReqDtoList) {
        employeeCustomerService.saveEmployeeBindInfoBatch(addReqDtoList);
        return RestResponse.VOID;
    }

    /**
     * Like the plain batch save, the whole list goes to the service in one call. It uses a
     * separate service method, and that method decides how appending differs from the plain batch
     * save.
     */
    public RestResponse<Void> saveEmployeeBindInfoBatchAppend(List<EmployeeCustomerAddReqDto> addReqDtoList) {
        employeeCustomerService.saveEmployeeBindInfoBatchAppend(addReqDtoList);
        return RestResponse.VOID;
    }
}
