/*
 * Receives employee RPC calls for a given instance and forwards each one, arguments unchanged, to
 * IEmployeeExpandService, which does the actual work. Calls that produce a value return it wrapped
 * in a new RestResponse. Update-style calls return the shared RestResponse.VOID once the service
 * call returns. Any exception from the service propagates to the caller, because nothing here
 * catches it.
 */
package com.brasanor.yundt.cube.center.user.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.user.api.IEmployeeExpandApi;
import com.brasanor.yundt.cube.center.user.api.dto.request.EmployeeExtReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.EmployeeOrgRelationExtReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.EmployeeOrgRelationExtRespDto;
import com.brasanor.yundt.cube.center.user.biz.service.IEmployeeExpandService;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class EmployeeExpandApiImpl implements IEmployeeExpandApi {

    /**
     * Injected by the container; every method depends on it, so the bean cannot serve calls until
     * injection has happened.
     */
    @Resource
    private IEmployeeExpandService employeeExpandService;

    @Override
    public RestResponse<Long> addEmployee(Long instanceId,EmployeeExtReqDto addEmployeeDto) {
       return new RestResponse<>(employeeExpandService.addEmployee(instanceId, addEmployeeDto));
    }

    @Override
    public RestResponse<Void> modifyEmployee(Long instanceId, EmployeeExtReqDto modifyEmployeeReqDto) {
        employeeExpandService.modifyEmployee(instanceId, modifyEmployeeReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> upateStatus(Long instanceId, EmployeeExtReqDto employeeExtReqDto) {
        // Overrides the interface method spelled upateStatus, so that spelling must stay unless
        // IEmployeeExpandApi changes too; the service method it reaches is updateStatus.
        employeeExpandService.updateStatus(instanceId, employeeExtReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> setSuperAdmin(Long instanceId, EmployeeExtReqDto employeeReqDto) {
        employeeExpandService.setSuperAdmin(instanceId, employeeReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<List<EmployeeExtReqDto>> batchSynSaveEmployee(List<EmployeeExtReqDto> addList) {
        return new RestResponse<>(employeeExpandService.batchSynSaveEmployee(addList));
    }

    @Override
    public RestResponse<List<EmployeeOrgRelationExtRespDto>> queryEmployeeOrgParam(EmployeeOrgRelationExtReqDto employeeOrgRelationReqDto) {
        return new RestResponse<>(employeeExpandService.queryEmployeeOrgParam((employeeOrgRelationReqDto)));
    }
}
