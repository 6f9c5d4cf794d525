/*
 * Forwards employee-role RPC calls, with their instance id, to IEmployeeRoleService and adapts the
 * results to RestResponse: ids are wrapped, while modification returns the shared
 * RestResponse.VOID.
 */
package com.brasanor.yundt.cube.center.user.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.user.api.IEmployeeRoleApi;
import com.brasanor.yundt.cube.center.user.api.dto.request.EmployeeRoleReqDto;
import com.brasanor.yundt.cube.center.user.biz.service.IEmployeeRoleService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class EmployeeRoleApiImpl implements IEmployeeRoleApi
{

    @Resource
    private IEmployeeRoleService employeeRoleService;

    @Override
    public RestResponse<Long> addEmployeeRole(Long instanceId,
            EmployeeRoleReqDto addEmployeeRoleReqDto) {
        return new RestResponse<>(employeeRoleService.addEmployeeRole(instanceId, addEmployeeRoleReqDto));
    }

    @Override
    public RestResponse<Void> modifyEmployeeRole(Long instanceId,
                                                 EmployeeRoleReqDto modifyEmployeeRoleReqDto) {
        // VOID is returned only after the service call completes; a service exception propagates
        // instead of producing a response.
        employeeRoleService.modifyEmployeeRole(instanceId, modifyEmployeeRoleReqDto);
        return RestResponse.VOID;
    }


    @Override
    public RestResponse<Long> setSuperAdmin(Long instanceId, EmployeeRoleReqDto employeeRoleReqDto) {
        // Unlike the employee-level setSuperAdmin in EmployeeExpandApiImpl, this one hands the
        // service's Long result back to the caller.
        return new RestResponse<>(employeeRoleService.setSuperAdmin(instanceId,employeeRoleReqDto));
    }
}
