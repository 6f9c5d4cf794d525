/*
 * Declares a Spring Cloud OpenFeign client for the user center's role and permission endpoints
 * under /v1/access. It covers creating, updating and deleting roles, attaching and detaching
 * resource and operation permissions on roles, and binding roles to users and user groups. Each
 * call becomes one HTTP request, and the reply comes back decoded into a RestResponse. No state is
 * shared between calls. Granting comes in two forms. The plain paths add to what a role or user
 * already has. The paths ending in /all clear the existing bindings and rebind from the given
 * list, so passing a partial list there drops everything not listed.
 */
package com.brasanor.yundt.cube.center.user.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.user.api.dto.RoleAccessDto;
import com.brasanor.yundt.cube.center.user.api.dto.RoleDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.validation.Valid;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

/**
 * The target service name comes from the property yundt.cube.center.user.api.name and falls back
 * to yundt-cube-center-user. The url property defaults to empty, and with an empty url OpenFeign
 * resolves the service by name through the load balancer. Setting the url points every call at
 * that fixed address instead. Every method returns RestResponse<Void>, so success or failure is
 * known only from the wrapper and not from any returned data. The role permission methods place
 * the value passed as roleId into the {instanceId} path segment.
 */
@Api(tags = "用户中心：授权服务")
@FeignClient(name = "${yundt.cube.center.user.api.name:yundt-cube-center-user}", path = "/v1/access", url = "${yundt.cube.center.user.api:}")
public interface IAccessApi {

    /**
     * 给租户实例创建角色
     *
     * @param instanceId
     * @param roleDtos
     * @return
     */
    @RequestMapping(value = "/{instanceId}/role", produces = "application/json", method = RequestMethod.POST)
    @ApiOperation(value = "批量创建角色")
    public RestResponse<Void> createRole(@PathVariable(name = "instanceId") Long instanceId, @Valid @RequestBody List<RoleDto> roleDtos);

    /**
     * 更新角色
     *
     * @param roleId
     * @param updateRole
     * @return
     */
    @RequestMapping(value = "/role/{roleId}", produces = "application/json", method = RequestMethod.PUT)
    @ApiOperation(value = "更新角色")
    public RestResponse<Void> updateRole(@PathVariable(name = "roleId") Long roleId, @Valid @RequestBody RoleDto updateRole);

    /**
     * 批量删除角色
     *
     * @param roleIdList
     * @return
     */
    @RequestMapping(value = "/role", produces = "application/json", method = RequestMethod.DELETE)
    @ApiOperation(value = "批量删除角色")
    public RestResponse<Void> deleteRole(@RequestBody List<Long> roleIdList);

    /**
     * 给角色赋予资源,操作权限
     *
     * @param roleId
     * @param roleAccessDtoList
     * @return
     */
    @RequestMapping(value = "/{instanceId}/role/permissions", produces = "application/json", method = RequestMethod.POST)
    @ApiOperation(value = "角色关联资源、操作权限（增量授权）", notes = "roleAccessList参数为增量的资源和权限，调用该接口将在不清除原关联的资源和操作权限基础上叠加数据")
    public RestResponse<Void> giveRoleResources(@PathVariable(name = "instanceId") Long roleId, @Valid @RequestBody List<RoleAccessDto> roleAccessDtoList);

    /**
     * 给角色赋予资源,操作权限（清除重新授权）
     *
     * @param roleId
     * @param roleAccessDtoList
     * @return
     */
    @RequestMapping(value = "/{instanceId}/role/permissions/all", produces = "application/json", method = RequestMethod.POST)
    @ApiOperation(value = "角色关联资源、操作权限(全部授权)", notes = "roleAccessList参数为全部的资源和权限，调用该接口将在清除原关联的资源和操作权限基础上重新关联资源和权限")
    public RestResponse<Void> addRoleResources(@PathVariable(name = "instanceId") Long roleId, @Valid @RequestBody List<RoleAccessDto> roleAccessDtoList);

    /**
     * 给角色从解除资源、操作权限
     *
     * @param roleId
     * @param roleAccessDtoList
     * @return
     */
    @RequestMapping(value = "/{instanceId}/role/permissions", produces = "application/json", method = RequestMethod.DELETE)
    @ApiOperation(value = "角色解除资源、操作权限")
    public RestResponse<Void> removeRoleResources(@PathVariable(name = "instanceId") Long roleId, @Valid @RequestBody List<RoleAccessDto> roleAccessDtoList);


    /**
     * 给用户赋予角色
     *
     * @param instanceId
     * @param userId
     * @return
     */
    @RequestMapping(value = "/{instanceId}/user/{userId}/roles", produces = "application/json", method = RequestMethod.POST)
    @ApiOperation(value = "给用户赋予角色赋予(追加赋予)", notes = "该接口不会清除原绑定角色，每次都追加赋予角色")
    public RestResponse<Void> giveUserRoles(@PathVariable(name = "instanceId") Long instanceId, @PathVariable(name = "userId") Long userId, @RequestBody List<Long> roleIdList);

    /**
     * 给用户赋予角色（重新赋予）
     *
     * @param instanceId
     * @param userId
     * @param roleIdList
     * @return
     */
    @RequestMapping(value = "/{instanceId}/user/{userId}/roles/all", produces = "application/json", method = RequestMethod.POST)
    @ApiOperation(value = "给用户赋予角色（重新赋予）", notes = "该接口将清除原绑定角色，重新赋予角色")
    public RestResponse<Void> addUserRoles(@PathVariable(name = "instanceId") Long instanceId, @PathVariable(name = "userId") Long userId, @RequestBody List<Long> roleIdList);

    /**
     * 给用户组赋予角色
     *
     * @param instanceId
     * @param userGroupId
     * @param roleIdList
     * @return
     */
    @RequestMapping(value = "/{instanceId}/user-group/{userGroupId}/roles", produces = "application/json", method = RequestMethod.POST)
    @ApiOperation(value = "给用户组授予角色")
    public RestResponse<Void> giveUserGroupRoles(@PathVariable(name = "instanceId") Long instanceId, @PathVariable(name = "userGroupId") Long userGroupId, @RequestBody List<Long> roleIdList);
}
