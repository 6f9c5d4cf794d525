/*
 * Spring MVC controller for roles, role templates and their links to resources, users and user
 * groups under /v1/access. It implements both the command interface IAccessApi and the query
 * interface IAccessQueryApi. Each method hands its arguments unchanged to one of two injected
 * beans: IAccessApi methods go to accessApi and IAccessQueryApi methods go to accessQueryApi. The
 * class keeps no state between calls and returns the delegate's RestResponse untouched. It checks
 * nothing itself beyond the @Valid and @NotNull annotations declared on some parameters.
 */
package com.brasanor.yundt.cube.center.user.svr.rest;

import com.brasanor.yundt.cube.center.user.api.dto.request.RoleGiveAccessDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.RoleReqDto;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.user.api.IAccessApi;
import com.brasanor.yundt.cube.center.user.api.dto.RoleAccessDto;
import com.brasanor.yundt.cube.center.user.api.dto.RoleDto;
import com.brasanor.yundt.cube.center.user.api.dto.boc.request.RoleCreateReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.boc.request.RoleModifyDto;
import com.brasanor.yundt.cube.center.user.api.dto.boc.response.ApplicationAndRelatedRolesRespDto;
import com.brasanor.yundt.cube.center.user.api.dto.boc.response.RoleDetailAndAccessRespDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.RoleAccessCreateReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.RoleAccessModifyReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.RoleAccessTemCreateReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.RoleAccessTemRemoveReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.RoleGenerateReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.RoleModifyReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.RoleRemoveReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.RoleResourceRemoveReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.RoleTemplateCreateReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.RoleTemplateModifyReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.RoleUserRelationReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.UserRoleReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.RoleRespDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.RoleTemplateRespDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.RoleUserRespDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.UserAccessRespDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.UserRoleRespDto;
import com.brasanor.yundt.cube.center.user.api.dto.vo.UserAccessVo;
import com.brasanor.yundt.cube.center.user.api.query.IAccessQueryApi;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;
import javax.validation.Valid;
import javax.validation.constraints.NotNull;

import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController("accessRest")
@RequestMapping(value = {"/v1/access"})
public class AccessRest implements IAccessApi, IAccessQueryApi {

	// Injected by bean name rather than by type. This controller implements IAccessApi too, so a
	// by-type lookup would count it among the candidates, while the name iAccessApi selects one
	// specific bean.
	@Resource(name = "iAccessApi")
	private IAccessApi accessApi;

	// Uses the same by-name lookup for the query side, bound to the bean named accessQueryApi.
	@Resource(name = "accessQueryApi")
	private IAccessQueryApi accessQueryApi;

	// Batch create for one instance. Unlike the single-role overload below, the list is not marked
	// @Valid, so its elements reach the delegate without bean validation, and an empty list is
	// passed through as is.
	@Override
	public RestResponse<Void> createRole(@PathVariable("instanceId") Long instanceId, @RequestBody List<RoleAccessCreateReqDto> createReqDtos) {
		return accessApi.createRole(instanceId, createReqDtos);
	}

	// Single-role create: @Valid runs the constraints on RoleAccessCreateReqDto first, and a
	// failing field ends the request before accessApi is called.
	@Override
	public RestResponse<RoleDto> createRole(@PathVariable("instanceId") Long instanceId, @Valid @RequestBody RoleAccessCreateReqDto createReqDto) {
		return accessApi.createRole(instanceId, createReqDto);
	}

	// Identifies the role by the {code} path segment instead of a numeric id; the body is not
	// validated here.
	@Override
	public RestResponse<Void> updateRoleByCode(@PathVariable("code") String code, @RequestBody RoleModifyReqDto roleModifyReqDto) {
		return accessApi.updateRoleByCode(code, roleModifyReqDto);
	}

	// The unnamed @PathVariable binds by the parameter name roleId, which needs parameter names
	// kept in the compiled class. Renaming the parameter changes which path variable is read.
	@Override
	public RestResponse<Void> updateRole(@PathVariable Long roleId, @RequestBody RoleAccessModifyReqDto modifyReqDto) {
		return accessApi.updateRole(roleId, modifyReqDto);
	}

	// Role ids arrive as a JSON array in the body. For example, [3, 7] reaches the delegate as a
	// two-element list in a single call.
	@Override
	public RestResponse<Void> deleteRole(@RequestBody List<Long> roleIdList) {
		return accessApi.deleteRole(roleIdList);
	}

	// @SpringQueryMap is an OpenFeign annotation for sending an object's fields as query
	// parameters. The Spring MVC handler itself does not read it.
	@Override
	public RestResponse<Void> deleteRoleByCode(@SpringQueryMap RoleRemoveReqDto roleRemoveReqDto) {
		return accessApi.deleteRoleByCode(roleRemoveReqDto);
	}

	// giveRoleResources and addRoleResources take the same instance id and list but call different
	// delegate methods, and only the add variant marks the list @Valid. The delegate decides what
	// each one does to existing links.
	@Override
	public RestResponse<Void> giveRoleResources(@PathVariable("instanceId") Long instanceId,
												@RequestBody List<RoleAccessDto> roleAccessList) {
		return accessApi.giveRoleResources(instanceId, roleAccessList);
	}

    @Override
    public RestResponse<Void> addRoleResources(@PathVariable("instanceId") Long instanceId, @Valid @RequestBody List<RoleAccessDto> roleAccessList) {
        return accessApi.addRoleResources(instanceId, roleAccessList);
    }

	// Unlike removeRoleResources below, this takes no instance id from the path; each element of
	// the body carries its own relation data.
	@Override
	public RestResponse<Void> removeRoleResourcesRelation(@RequestBody List<RoleResourceRemoveReqDto> roleResourceRemoveReqDtos) {
		return accessApi.removeRoleResourcesRelation(roleResourceRemoveReqDtos);
	}

	@Override
	public RestResponse<Void> removeRoleResources(@PathVariable("instanceId") Long instanceId,
												  @RequestBody List<RoleAccessDto> roleAccessList) {
		return accessApi.removeRoleResources(instanceId, roleAccessList);
	}

	// instanceId is named explicitly, while userId binds by parameter name, the same as roleId in
	// updateRole.
	@Override
	public RestResponse<Void> giveUserRoles(@PathVariable("instanceId") Long instanceId,
											@PathVariable Long userId,
											@RequestBody List<Long> roleIdList) {
		return accessApi.giveUserRoles(instanceId, userId, roleIdList);
	}

	@Override
	public RestResponse<Void> addUserRoles(@PathVariable("instanceId") Long instanceId,
                                         @PathVariable Long userId,
                                         @RequestBody List<Long> roleIdList){
        return accessApi.addUserRoles(instanceId, userId, roleIdList);
    }

    // By-code variant with no instance id: the body is a JSON array of role code strings, such as
    // ["A","B"].
    @Override
    public RestResponse<Void> addUserRolesByCode(@PathVariable("userId") Long userId, @RequestBody List<String> roleCodeList) {
        return accessApi.addUserRolesByCode(userId, roleCodeList);
    }

	@Override
	public RestResponse<Void> giveUserGroupRoles(@PathVariable("instanceId") Long instanceId,
												 @PathVariable Long userGroupId,
												 @RequestBody List<Long> roleIdList) {
		return accessApi.giveUserGroupRoles(instanceId, userGroupId, roleIdList);
	}

	@Override
	public RestResponse<Void> addUserGroupRolesByCode(@PathVariable("userGroupId") Long userGroupId, @RequestBody List<String> roleCodeList) {
		return accessApi.addUserGroupRolesByCode(userGroupId, roleCodeList);
	}

	// roleCodes is a single required query parameter, not a list. A request without it is rejected
	// before the delegate runs, and the string is forwarded without splitting.
	@Override
	public RestResponse<Void> removeUserRoles(@PathVariable("userId") Long userId,
														@RequestParam("roleCodes") String roleCodes) {
		return accessApi.removeUserRoles(userId, roleCodes);
	}



	@Override
	public RestResponse<Void> generateRole(@RequestBody List<RoleGenerateReqDto> roleGenerateReqDtos) {
		return accessApi.generateRole(roleGenerateReqDtos);
	}

	@Override
	public RestResponse<Void> giveRoleTemplateResource(@RequestBody List<RoleAccessTemCreateReqDto> roleAccessTemCreateReqDtos) {
		return accessApi.giveRoleTemplateResource(roleAccessTemCreateReqDtos);
	}

	@Override
	public RestResponse<Void> removeRoleTemplateResource(@RequestBody List<RoleAccessTemRemoveReqDto> roleAccessTemRemoveReqDtos) {
		return accessApi.removeRoleTemplateResource(roleAccessTemRemoveReqDtos);
	}

	@Override
	public RestResponse<Long> addRoleTemplate(@RequestBody RoleTemplateCreateReqDto roleTemplateCreateReqDto) {
		return accessApi.addRoleTemplate(roleTemplateCreateReqDto);
	}

	@Override
	public RestResponse<Void> modifyRoleTemplate(@PathVariable("code") String code, @RequestBody RoleTemplateModifyReqDto roleTemplateModifyReqDto) {
		return accessApi.modifyRoleTemplate(code, roleTemplateModifyReqDto);
	}

	// The {codes} segment is converted to a List<String> by Spring's comma splitting, so a segment
	// value of a,b becomes the list [a, b].
	@Override
	public RestResponse<Void> removeRoleTemplate(@PathVariable("codes") List<String> codes) {
		return accessApi.removeRoleTemplate(codes);
	}

	@Override
	public RestResponse<Void> setRoleUserRelation(@RequestBody RoleUserRelationReqDto roleUserRelationReqDto) {
		return accessApi.setRoleUserRelation(roleUserRelationReqDto);
	}

	// Returns the raw RestResponse type from the delegate. instanceId and roleId carry @NotNull
	// constraints whose messages say the instance ID and the role ID must not be empty, while
	// userIdList has no constraint here.
	@Override
	public RestResponse grantUserRoles(@NotNull(message = "实例ID不允许为空") Long instanceId,
									   @NotNull(message = "角色ID不允许为空") Long roleId,
									   List<Long> userIdList) {
		return accessApi.grantUserRoles(instanceId, roleId, userIdList);
	}

	// This overload and the one taking RoleGiveAccessDto differ only in request type. Java picks
	// between them by the static argument type, and each forwards to the matching delegate
	// overload.
	@Override
	public RestResponse<Long> createRoleAndGiveResource(RoleCreateReqDto roleCreateReqDto, Long instanceId) {
		return accessApi.createRoleAndGiveResource(roleCreateReqDto, instanceId);
	}

	// Paired with the RoleGiveAccessDto overload below in the same way as the two create methods:
	// the request type decides which delegate method runs.
	@Override
	public RestResponse<Void> modifyRoleAndGiveResource(Long roleId, RoleModifyDto roleModifyDto) {
		return accessApi.modifyRoleAndGiveResource(roleId, roleModifyDto);
	}

	@Override
	public RestResponse<Long> createRoleAndGiveResource(RoleGiveAccessDto roleGiveAccessDto, Long instanceId) {
		return accessApi.createRoleAndGiveResource(roleGiveAccessDto, instanceId);
	}

	@Override
	public RestResponse<Void> modifyRoleAndGiveResource(Long roleId, RoleGiveAccessDto roleGiveAccessDto) {
		return accessApi.modifyRoleAndGiveResource(roleId, roleGiveAccessDto);
	}

	// DTO-filtered paging with no defaults declared here, so a null pageNum or pageSize reaches
	// the delegate as is.
	@Override
	public RestResponse<PageInfo<RoleRespDto>> queryPageRole(RoleReqDto roleReqDto, Integer pageNum, Integer pageSize) {
		return accessQueryApi.queryPageRole(roleReqDto, pageNum, pageSize);
	}

    //================= 查询 =================

    @Override
    public RestResponse<RoleAccessDto> queryRoleById(@PathVariable Long roleId,
                                                     @RequestParam("filter") String filter) {
        return accessQueryApi.queryRoleById(roleId, filter);
    }

	@Override
	public RestResponse<RoleDto> queryRoleByRoleId(@PathVariable("roleId") Long roleId) {
		return accessQueryApi.queryRoleByRoleId(roleId);
	}

	// code and name are both optional. A request with neither passes two nulls, and the delegate
	// decides which one to match on.
	@Override
	public RestResponse<RoleDto> queryRoleByCodeOrName(@PathVariable("instanceId") Long instanceId,
													   @RequestParam(value = "code", required = false) String code,
													   @RequestParam(value = "name", required = false) String name) {
		return accessQueryApi.queryRoleByCodeOrName(instanceId, code, name);
	}

	// String-based overload: example is optional, while filter, pageNum and pageSize are all
	// required, so leaving out pageSize fails here, unlike queryByPage, which supplies defaults.
	@Override
	public RestResponse<PageInfo<RoleDto>> queryPageRole(@RequestParam(name = "example", required = false) String example,
														 @RequestParam("filter") String filter,
														 @RequestParam("pageNum") Integer pageNum,
														 @RequestParam("pageSize") Integer pageSize) {
		return accessQueryApi.queryPageRole(example, filter, pageNum, pageSize);
    }

    @Override
    public RestResponse<UserAccessVo> queryUserAccess(@PathVariable("instanceId") Long instanceId,
                                                      @PathVariable("userId") Long userId,
                                                      @RequestParam("filter") String filter) {
        return accessQueryApi.queryUserAccess(instanceId, userId, filter);
    }

    // Unlike queryUserAccess, filter is optional and no instance id is taken.
    @Override
    public RestResponse<UserAccessRespDto> queryUserAccessResources(@PathVariable("userId") Long userId,
                                                                    @RequestParam(value = "filter", required = false) String filter) {
		return accessQueryApi.queryUserAccessResources(userId, filter);
	}

	@Override
	public RestResponse<UserAccessVo> queryUserGroupAccess(@PathVariable("instanceId") Long instanceId,
														   @PathVariable("userGroupId") Long userGroupId,
														   @RequestParam("filter") String filter) {
		return accessQueryApi.queryUserGroupAccess(instanceId, userGroupId, filter);
	}

	// The Integer result comes straight from accessQueryApi; this method does not derive it.
	@Override
	public RestResponse<Integer> queryPermissions(@PathVariable("instanceId") Long instanceId,
												  @PathVariable("userId") Long userId,
												  @RequestParam(name = "example", required = false) String example,
												  @RequestParam("filter") String filter) {
		return accessQueryApi.queryPermissions(instanceId, userId, example, filter);
	}

	@Override
	public RestResponse<List<UserRoleRespDto>> queryUserRole(@SpringQueryMap UserRoleReqDto userRoleReqDto) {
		return accessQueryApi.queryUserRole(userRoleReqDto);
	}

	@Override
	public RestResponse<RoleUserRespDto> queryRoleUser(@RequestParam("code") String code) {
		return accessQueryApi.queryRoleUser(code);
	}

	@Override
	public RestResponse<RoleTemplateRespDto> queryByCode(@PathVariable("code") String code) {
		return accessQueryApi.queryByCode(code);
	}

	// Paging defaults apply when the parameters are missing. A request carrying only filter calls
	// the delegate with (filter, 1, 10), while pageNum=3 and pageSize=20 pass through as given. No
	// range check happens here, so 0 or negative values also reach the delegate.
	@Override
	public RestResponse<PageInfo<RoleTemplateRespDto>> queryByPage(@RequestParam("filter") String filter,
																   @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
																   @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize) {
		return accessQueryApi.queryByPage(filter, pageNum, pageSize);
	}

	// Still routed despite @Deprecated. queryAppsAndRolesByPage below returns the same DTO type
	// wrapped in a PageInfo, with page 1 of size 10 by default.
	@Deprecated
	@Override
	public RestResponse<ApplicationAndRelatedRolesRespDto> queryAppsAndRoles(@PathVariable("instanceId") Long instanceId,
																			 @RequestParam(value = "userId", required = false) Long userId) {
		return accessQueryApi.queryAppsAndRoles(instanceId, userId);
	}

	@Override
	public RestResponse<PageInfo<ApplicationAndRelatedRolesRespDto>> queryAppsAndRolesByPage(@PathVariable("instanceId") Long instanceId,
																							 @RequestParam(value = "userId", required = false) Long userId,
																							 @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
																							 @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize) {
		return accessQueryApi.queryAppsAndRolesByPage(instanceId, userId, pageNum, pageSize);
	}

	// Returns the RoleDetailAndAccessRespDto form, whereas queryRoleByRoleId returns a plain
	// RoleDto for the same kind of id.
	@Override
	public RestResponse<RoleDetailAndAccessRespDto> queryById(@PathVariable("id") Long id) {
		return accessQueryApi.queryById(id);
	}

	// The code comes from a required query parameter rather than a path segment, as in
	// queryRoleUser.
	@Override
	public RestResponse<RoleRespDto> queryRoleByCode(@RequestParam("code") String code) {
		return accessQueryApi.queryRoleByCode(code);
	}
 }
