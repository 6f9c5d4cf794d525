/*
 * Forwards the employee add, status change, modify and remove calls of IEmployeeApi to
 * IEmployeeExtService. It wraps the new id on add and returns RestResponse.VOID for the rest.
 */
package com.brasanor.yundt.cube.center.user.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.user.api.IEmployeeApi;
import com.brasanor.yundt.cube.center.user.api.dto.request.EmployeeAddReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.EmployeeModifyReqDto;
import com.brasanor.yundt.cube.center.user.biz.service.IEmployeeExtService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("employeeApi")
public class EmployeeApiImpl implements IEmployeeApi {
    
    @Resource
    private IEmployeeExtService employeeService;

    @Override
    public RestResponse<Long> addEmployee(EmployeeAddReqDto reqDto) {
	return new RestResponse<>(employeeService.addEmployee(reqDto));
    }

    @Override
    public RestResponse<Void> changeEmployeeStatus(String ids, Integer status) {
	// The ids string goes to the service unparsed, and the meaning of status is left to the
	// service.
	employeeService.changeEmployeeStatus(ids, status);
	return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> modifyEmployee(EmployeeModifyReqDto reqDto) {
	employeeService.modifyEmployee(reqDto);
	return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> removeEmployee(String ids) {
	employeeService.removeEmployee(ids);
	return RestResponse.VOID;
    }

}
