/*
 * Declares a Spring Cloud OpenFeign client for the remote organization service. Each method
 * becomes an HTTP call under /v1/organization, and each call's path, verb, query parameters and
 * JSON body come from the method's annotations. The service name comes from a property and
 * defaults to organization-center-user. The url property defaults to empty, so Feign resolves the
 * target by that name rather than by a fixed address. The calls cover organizations, employees,
 * employee-organization links, employee-account links and user-organization links; several
 * organization calls are marked deprecated. Every call returns a RestResponse wrapper and carries
 * a Capability code and Swagger text. The interface keeps no state and needs no order of calls.
 */
package com.brasanor.yundt.cube.center.user.api;

import com.brasanor.cube.enhance.generator.annotation.Capability;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.user.api.dto.EmployeeDto;
import com.brasanor.yundt.cube.center.user.api.dto.EmployeeOrgRelationReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.OrganizationDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.EmployeeOrgRelationBatchUpdateReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.OrgAndOrgInfoReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.RelateEmployeesOrgReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.SortReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.UserOrgRelationReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * @Description：组织机构服务
 */
@Api(tags = "用户中心：组织机构管理服务(v1)")
@FeignClient(name = "${brasanor.yundt.cube_organization-center-user_api.name:organization-center-user}", url = "${brasanor.yundt.cube_organization-center-user_api:}", path = "/v1/organization", contextId = "com-brasanor-yundt-cube-center-user-api-IOrganizationApi")
public interface IOrganizationApi {

    /**
     * 添加组织
     */
    @RequestMapping(value = "", method = RequestMethod.POST)
    @ApiOperation(value = "添加组织（废弃，由[/v2/organization/add]代替）", notes = "请求参数为： Application-Key  应用实例id，" +
            " parentId 该组织所属父id，为空则为根节点" +
            "   name 组织名称 description 描述  sortNO 序号")
    @Capability(capabilityCode = "user.organization.add")
    @Deprecated
    RestResponse<Long> add(@RequestParam(value = "instanceId") Long instanceId, @RequestBody OrganizationDto organizationDto);

    /**
     * 添加组织
     */
    @PostMapping("/add")
    @ApiOperation(value = "添加组织（废弃，由[/v2/organization]代替）", notes = "支持租户实例级别，请求参数为： Application-Key  应用实例id，" +
            " parentId 该组织所属父id，为空则为根节点" +
            "   name 组织名称 description 描述  sortNO 序号")
    @Capability(capabilityCode = "user.organization.add")
    @Deprecated
    RestResponse<Long> add(@RequestBody OrganizationDto organizationDto);

    /**
     * 修改组织
     */
    @RequestMapping(value = "/{organizationId}", method = RequestMethod.PUT)
    @ApiOperation(value = "修改组织（废弃，由[/v2/organization]代替）", notes = "请求参数为： " +
            " instanceId  应用实例id" +
            "  id 需要更新的组织的id" +
            "  parentId 该组织所属父id，为空则为根节点" +
            " name 组织名称 description 描述  sortNO 序号")
    @Capability(capabilityCode = "user.organization.modify-org")
    @Deprecated
    RestResponse<Long> modifyOrg(@RequestParam(value = "instanceId") Long instanceId, @PathVariable(value = "organizationId") Long id, @RequestBody OrganizationDto organizationDto);

    /**
     * 修改组织
     */
    @PutMapping("")
    @Capability(capabilityCode = "user.organization.modify-org")
    @ApiOperation(value = "修改组织（废弃，由[/v2/organization]代替）", notes = "请求参数为： " +
            " instanceId  应用实例id" +
            "  id 需要更新的组织的id, , swagger调用需要手动将id加到dto中" +
            "  parentId 该组织所属父id，为空则为根节点" +
            " name 组织名称 description 描述  sortNO 序号")
    @Deprecated
    RestResponse<Long> modifyOrg(@RequestBody OrganizationDto organizationDto);

    /**
     * 删除组织
     * @param organizationId 组织id
     */
    @RequestMapping(value = "/{organizationId}", method = RequestMethod.DELETE)
    @Capability(capabilityCode = "user.organization.remove-organization")
    @Deprecated
    @ApiOperation(value = "删除组织（废弃，由[/v2/organization]代替）", notes = "请求参数为：" +
            " organizationId 组织id, 如果存在子节点或员工" +
            ", 则不能删除")
    RestResponse<Void> removeOrganization(@PathVariable("organizationId") Long organizationId);

    /**
     * 添加员工
     */
    @RequestMapping(value = "/employee", method = RequestMethod.POST)
    @ApiOperation(value = "添加员工", notes = "请求参数为：" +
            " name 员工姓名" +
            "  station 岗位" +
            "  employeeNo员工编号" +
            "  phoneNum 手机号码" +
            " emailNum 邮箱号" +
            "  organizationIds 所在组织id" +
            "  user 用户参数，同时新建用户")
    @Capability(capabilityCode = "user.organization.add")
    RestResponse<Long> add(@RequestBody EmployeeDto employeeDto);


    /**
     * 修改员工
     */
    @RequestMapping(value = "{organizationId}/employee/{employeeId}", method = RequestMethod.PUT)
    @Capability(capabilityCode = "user.organization.modify")
    @ApiOperation(value = "修改员工", notes = "请求参数为： employeeId 员工id" +
            "  name 员工姓名" +
            "  station 岗位" +
            "  employeeNo员工编号" +
            "  phoneNum 手机号码" +
            " emailNum 邮箱号" +
            "  organizationIds 所在组织id" +
            "  propPageDto 扩展字段信息，非必填项, 接口会先解除原有员工和组织的关系, 再重新新增" +
            ", 若业务与组织无关, 可调用employee/{employeeId}/info")
    RestResponse<Long> modify(@PathVariable("organizationId") Long organizationId, @PathVariable("employeeId") Long employeeId, @RequestBody EmployeeDto employeeDto);

    /**
     * 修改员工
     */
    @RequestMapping(value = "employee/{employeeId}/info", method = RequestMethod.PUT)
    @ApiOperation(value = "修改员工信息",  notes = "请求参数为： employeeId 员工id" +
            "  name 员工姓名" +
            "  station 岗位" +
            "  employeeNo员工编号" +
            "  phoneNum 手机号码" +
            " emailNum 邮箱号" +
            "   propPageDto 扩展字段信息")
    @Capability(capabilityCode = "user.organization.modify-employee")
    RestResponse<Void> modifyEmployee(@PathVariable("employeeId") Long employeeId, @RequestBody EmployeeDto employeeDto);

    /**
     * 删除员工信息
     */
    @RequestMapping(value = "{organizationId}/employee/{id}", method = RequestMethod.DELETE)
    @Capability(capabilityCode = "user.organization.remove")
    @ApiOperation(value = "删除员工信息", notes = "请求参数为： id 组织id, 若业务与组织无关, 可调用DELETE /employee, 删除员工api")
    RestResponse<Long> remove(@PathVariable("organizationId") Long organizationId, @PathVariable("id") Long id);

    /**
     * 重新绑定指定组织下面的员工关系
     */
    @RequestMapping(value = "{organizationId}/employee/relation", method = RequestMethod.POST)
    @Capability(capabilityCode = "user.organization.re-bind-relation")
    @ApiOperation(value = "重新绑定指定组织下面的员工关系", notes = "重新绑定指定组织下面的员工关系")
    RestResponse<Void> reBindRelation(@PathVariable("organizationId") Long organizationId,
                                     @Valid @RequestBody EmployeeOrgRelationBatchUpdateReqDto batchUpdate);

    /**
     * 组织排序
     */
    @PutMapping(value = "/sort/{id}")
    @ApiOperation(value = "组织排序", notes = "sortType=排序类型(BOTTOM：置底，INCR：升序，DECR：降序，TOP：置顶)")
    @Capability(capabilityCode = "user.organization.sort-organization")
    RestResponse<Void> sortOrganization(@NotNull(message = "组织ID不允许为空") @PathVariable(value = "id") Long id, @RequestBody SortReqDto sortReqDto);

    /**
     * 新增员工和组织关系
     * @param employeeOrgRelationReqDto 员工组织关系
     */
    @PostMapping("/ref/employee")
    @ApiOperation(value = "新增员工和组织关系")
    @Capability(capabilityCode = "user.organization.add-employee-org-relation")
    RestResponse<Long> addEmployeeOrgRelation(@Valid @RequestBody EmployeeOrgRelationReqDto employeeOrgRelationReqDto);

    /**
     * 修改员工状态
     * @param employeeId 员工ID
     * @param status 状态, 1启用, 2停用
     */
    @PutMapping("/employee/{employeeId}")
    @ApiOperation(value = "修改员工状态, 1为启用, 2为禁用, 禁用时同时禁用关联的账号")
    @Capability(capabilityCode = "user.organization.modify-status")
    RestResponse<Void> modifyStatus(@PathVariable("employeeId") Long employeeId, @RequestParam("status") Integer status);

    /**
     * Deletes an employee without naming an organization. The id travels as the employeeId query
     * parameter, not in the path, and the request has no body. The removal at
     * {organizationId}/employee/{id} points callers here when their business has nothing to do
     * with organizations. The server sends nothing back beyond the RestResponse wrapper.
     */
    @DeleteMapping("/employee")
    @ApiOperation(value = "删除员工")
    @Capability(capabilityCode = "user.organization.delete-employee")
    RestResponse<Void> deleteEmployee(@RequestParam("employeeId") Long employeeId);

    /**
     * Takes the same EmployeeOrgRelationReqDto as the DELETE on /ref/employee just below. The verb
     * is PUT and the path ends in /disable, for clients that cannot put a body in a DELETE
     * request, as the operation text says. Keep both routes in step when the DTO changes, because
     * callers may use either one.
     */
    @PutMapping("/ref/employee/disable")
    @ApiOperation(value = "删除员工和组织的关系,如果前端不支持body放内容提供多一个方法")
    @Capability(capabilityCode = "user.organization.remove-employee-org-relation-by-put")
    RestResponse<Long> removeEmployeeOrgRelationByPut(@Valid @RequestBody EmployeeOrgRelationReqDto employeeOrgRelationReqDto);

    /**
     * Sends the relation as a JSON body on a DELETE request. HTTP allows this, but some clients
     * and proxies drop DELETE bodies, and those callers need the PUT route above. The path is the
     * same one that addEmployeeOrgRelation POSTs to, so the verb alone decides between adding and
     * removing the link.
     */
    @DeleteMapping("/ref/employee")
    @ApiOperation(value = "删除员工和组织的关系")
    @Capability(capabilityCode = "user.organization.remove-employee-org-relation")
    RestResponse<Long> removeEmployeeOrgRelation(@Valid @RequestBody EmployeeOrgRelationReqDto employeeOrgRelationReqDto);

    /**
     * Links one organization to many employees in a single request, going by the operation text.
     * The plural /ref/employees separates it from the single-link POST on /ref/employee, which
     * takes an EmployeeOrgRelationReqDto. This one returns Void, so the caller gets no Long back
     * for the links it creates.
     */
    @PostMapping("/ref/employees")
    @ApiOperation(value = "组织关联多个员工")
    @Capability(capabilityCode = "user.organization.relate-employees-org")
    RestResponse<Void> relateEmployeesOrg(@Valid @RequestBody RelateEmployeesOrgReqDto relateEmployeesOrgReqDto);

    @PostMapping("/org/info")
    @ApiOperation(value = "新增组织及企业详情")
    @Capability(capabilityCode = "user.organization.add-org-and-org-info")
    RestResponse<Long> addOrgAndOrgInfo(@Valid @RequestBody OrgAndOrgInfoReqDto orgAndOrgInfoReqDto);

    /**
     * Shares the /org/info path with the create call above, and the PUT verb decides which one
     * runs. The organization to change is named by the id query parameter, not by the path or the
     * body, so callers must pass it separately from the same OrgAndOrgInfoReqDto they would use to
     * create.
     */
    @PutMapping("/org/info")
    @ApiOperation(value = "修改组织及企业详情情")
    @Capability(capabilityCode = "user.organization.modify-org-and-org-info")
    RestResponse<Void> modifyOrgAndOrgInfo(@RequestParam("id") Long id,@Valid @RequestBody OrgAndOrgInfoReqDto orgAndOrgInfoReqDto);

    /**
     * Links an employee to a user account, with both ids in the path and no body. The reverse call
     * below takes only the employee id. modifyStatus with status 2 also disables the linked
     * account, according to its operation text.
     */
    @PostMapping("/employee/{employeeId}/user/{userId}")
    @ApiOperation(value = "员工关联账号")
    @Capability(capabilityCode = "user.organization.relate-employee-user")
    RestResponse<Void> relateEmployeeUser(@PathVariable("employeeId") Long employeeId, @PathVariable("userId") Long userId);

    /**
     * Drops the employee's account link. Only the employee id is sent, so the caller never names
     * which account to unlink. The verb is PUT rather than DELETE, on the path of the relate call
     * with the {userId} segment removed.
     */
    @PutMapping("/employee/{employeeId}/user")
    @ApiOperation(value = "员工解除账号关联")
    @Capability(capabilityCode = "user.organization.remove-employee-user-relation")
    RestResponse<Void> removeEmployeeUserRelation(@PathVariable("employeeId") Long employeeId);

    /**
     * 用户关联多个组织(全量分配)
     * 会先删除用户已关联的组织信息
     * @param userOrgRelationReqDto 用户组织关联请求对象
     */
    @PostMapping("/user/relate/all")
    @ApiOperation(value = "用户关联多个组织(全量分配，会先删除用户已关联的组织信息)")
    @Capability(capabilityCode = "user.organization.add-user-org-relation-all")
    RestResponse<Void> addUserOrgRelationAll(@Valid @RequestBody UserOrgRelationReqDto userOrgRelationReqDto);

    /**
     * 用户关联多个组织(增量分配)
     * @param userOrgRelationReqDto 用户组织关联请求对象
     */
    @PostMapping("/user/relate")
    @ApiOperation(value = "用户关联多个组织(增量分配)")
    @Capability(capabilityCode = "user.organization.add-user-org-relation")
    RestResponse<Void> addUserOrgRelation(@Valid @RequestBody UserOrgRelationReqDto userOrgRelationReqDto);

    /**
     * 解除用户组织关联关系
     * @param userOrgRelationReqDto 用户组织关联请求对象
     */
    @PutMapping("/user/relate")
    @ApiOperation(value = "解除组织用户关联关系)")
    @Capability(capabilityCode = "user.organization.delete-user-org-relation")
    RestResponse<Void> deleteUserOrgRelation(@Valid @RequestBody UserOrgRelationReqDto userOrgRelationReqDto);
}
