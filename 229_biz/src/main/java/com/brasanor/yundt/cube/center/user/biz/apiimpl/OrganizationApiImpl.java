/*
 * Implements IOrganizationApi by routing calls to three services: organization calls to
 * IOrganizationService, employee and employee-organization links to IEmployeeService, and
 * user-organization links to IUserOrganizationService. Ids that arrive as separate arguments are
 * written into the request DTO before delegation, so the argument overrides the body and the
 * caller's object is changed in place. Three add overloads are told apart only by parameter type:
 * instance id plus organization, organization alone, and employee. Results are either an id, taken
 * from the service or from the DTO, or one of the shared RestResponse constants.
 */
package com.brasanor.yundt.cube.center.user.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.user.api.IOrganizationApi;
import com.brasanor.yundt.cube.center.user.api.dto.EmployeeDto;
import com.brasanor.yundt.cube.center.user.api.dto.EmployeeOrgRelationReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.OrganizationDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.EmployeeOrgRelationBatchUpdateReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.OrgAndOrgInfoReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.RelateEmployeesOrgReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.SortReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.UserOrgRelationReqDto;
import com.brasanor.yundt.cube.center.user.biz.service.IEmployeeService;
import com.brasanor.yundt.cube.center.user.biz.service.IOrganizationService;
import com.brasanor.yundt.cube.center.user.biz.service.IUserOrganizationService;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component("organizationApi")
public class OrganizationApiImpl implements IOrganizationApi {

    @Resource
    private IOrganizationService iOrganizationService;

    @Autowired
    private IEmployeeService employeeService;

    @Autowired
    private IUserOrganizationService userOrganizationService;

    @Override
    public RestResponse<Long> add(Long instanceId, OrganizationDto organizationDto) {
        // The path instance id replaces any instanceId already in the body.
        organizationDto.setInstanceId(instanceId);
        Long id = iOrganizationService.add(organizationDto);
        return new RestResponse<>(id);
    }

    @Override
    public RestResponse<Long> add(OrganizationDto organizationDto) {
        // Leaves instanceId as the caller set it, unlike the overload above.
        return new RestResponse<>(iOrganizationService.add(organizationDto));
    }

    @Override
    public RestResponse<Long> modifyOrg(Long instanceId, Long organizationId, OrganizationDto organizationDto) {
        organizationDto.setInstanceId(instanceId);
        organizationDto.setId(organizationId);
        iOrganizationService.update(organizationDto);
        // The returned id is the organizationId argument set above, so it echoes the request
        // rather than coming from the service.
        return new RestResponse<>(organizationDto.getId());
    }

    @Override
    public RestResponse<Long> modifyOrg(OrganizationDto organizationDto) {
        iOrganizationService.update(organizationDto);
        // Returns the id the DTO holds after update returns, which is null if neither the caller
        // nor the service set it.
        return new RestResponse<>(organizationDto.getId());
    }

    @Override
    public RestResponse<Void> removeOrganization(Long organizationId) {
        iOrganizationService.removeOrganization(organizationId);
        return RestResponse.SUCCESS;
    }

    /**
     * Employee creation shares the name add with the organization overloads and is selected by its
     * EmployeeDto parameter type.
     */
    public RestResponse<Long> add(EmployeeDto employeeDto){
        Long id = employeeService.add(employeeDto);
        return new RestResponse<>(id);
    }

    public RestResponse<Long> modify(Long oldOrganizationId, Long employeeId, EmployeeDto employeeDto){
        // employeeId replaces the DTO's id, and oldOrganizationId travels separately. The id in
        // the response comes from the service, not from the argument.
        employeeDto.setId(employeeId);
        Long id = employeeService.modify(oldOrganizationId, employeeDto);
        return new RestResponse<>(id);
    }

    @Override
    public RestResponse<Void> modifyEmployee(Long employeeId, EmployeeDto employeeDto) {

        // Performs the same id overwrite as modify, but without an old organization id and with
        // only VOID as the result.
        employeeDto.setId(employeeId);
        employeeService.modifyEmployee(employeeDto);

        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Long> remove(Long organizationId, Long id) {
        employeeService.remove(organizationId, id);
        return RestResponse.SUCCESS;
    }

    @Override
    public RestResponse<Void> reBindRelation(Long organizationId, EmployeeOrgRelationBatchUpdateReqDto employeeOrgRelationReqDto) {
        employeeService.reBindRelation(organizationId, employeeOrgRelationReqDto);
        return RestResponse.SUCCESS;
    }

    @Override
    public RestResponse<Void> sortOrganization(Long id, SortReqDto sortReqDto) {
        iOrganizationService.sortOrganization(id, sortReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Long> addEmployeeOrgRelation(@Valid EmployeeOrgRelationReqDto employeeOrgRelationReqDto) {
        Long id = employeeService.addEmployeeOrgRelation(employeeOrgRelationReqDto);
        return new RestResponse<>(id);
    }

    @Override
    public RestResponse<Void> modifyStatus(Long employeeId, Integer status) {
        // Status is passed on as given, and its allowed values are not checked here.
        employeeService.modifyStatus(employeeId, status);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> deleteEmployee(Long employeeId) {
        employeeService.deleteEmployee(employeeId);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Long> removeEmployeeOrgRelationByPut(@Valid EmployeeOrgRelationReqDto employeeOrgRelationReqDto) {
        // Delegates to removeEmployeeOrgRelation, so both entry points make the same service call
        // and return its id.
        return this.removeEmployeeOrgRelation(employeeOrgRelationReqDto);
    }

    @Override
    public RestResponse<Long> removeEmployeeOrgRelation(@Valid EmployeeOrgRelationReqDto employeeOrgRelationReqDto) {
        Long id = employeeService.removeEmployeeOrgRelation(employeeOrgRelationReqDto);
        return new RestResponse<>(id);
    }

    @Override
    public RestResponse<Void> relateEmployeesOrg(@Valid RelateEmployeesOrgReqDto relateEmployeesOrgReqDto) {
        iOrganizationService.relateEmployeesOrg(relateEmployeesOrgReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Long> addOrgAndOrgInfo(@Valid OrgAndOrgInfoReqDto orgAndOrgInfoReqDto) {
        Long id = iOrganizationService.addOrgAndOrgInfo(orgAndOrgInfoReqDto);
        return new RestResponse<>(id);
    }

    @Override
    public RestResponse<Void> modifyOrgAndOrgInfo(Long id, @Valid OrgAndOrgInfoReqDto orgAndOrgInfoReqDto) {
        OrganizationDto organizationDto = orgAndOrgInfoReqDto.getOrganizationDto();
        // The path id goes into the nested organization DTO, not the outer request.
        // getOrganizationDto() must be non-null, or this throws NullPointerException before the
        // service runs.
        organizationDto.setId(id);

        iOrganizationService.modifyOrgAndOrgInfo(orgAndOrgInfoReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> relateEmployeeUser(Long employeeId, Long userId) {
        // Both ids go to the service as given, and nothing here checks that the employee or the
        // user exists.
        employeeService.relateEmployeeUser(employeeId, userId);

        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> removeEmployeeUserRelation(Long employeeId) {
        employeeService.removeEmployeeUserRelation(employeeId);

        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> addUserOrgRelationAll(UserOrgRelationReqDto userOrgRelationReqDto) {
        // Each of the three user-organization methods passes the request unchanged to
        // IUserOrganizationService and returns VOID.
        this.userOrganizationService.addUserOrgRelationAll(userOrgRelationReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> addUserOrgRelation(UserOrgRelationReqDto userOrgRelationReqDto) {
        this.userOrganizationService.addUserOrgRelation(userOrgRelationReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> deleteUserOrgRelation(UserOrgRelationReqDto userOrgRelationReqDto) {
        this.userOrganizationService.deleteUserOrgRelation(userOrgRelationReqDto);
        return RestResponse.VOID;
    }
}
