package com.brasanor.yundt.cube.center.user.api;

import com.brasanor.cube.enhance.generator.annotation.Capability;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.user.api.dto.RoleAccessDto;
import com.brasanor.yundt.cube.center.user.api.dto.RoleDto;
import com.brasanor.yundt.cube.center.user.api.dto.boc.request.RoleCreateReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.boc.request.RoleModifyDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.RoleAccessCreateReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.RoleAccessModifyReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.RoleAccessTemCreateReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.RoleAccessTemRemoveReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.RoleGenerateReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.RoleGiveAccessDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.RoleModifyReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.RoleRemoveReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.RoleResourceRemoveReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.RoleTemplateCreateReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.RoleTemplateModifyReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.RoleUserRelationReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>Description: [系统级-关联服务]</p>
 */
@Api(tags = "用户中心：授权服务")
@FeignClient(value = "${brasanor.yundt.cube_base-center-user_api.name:base-center-user}", path = "/v1/access", url = "${brasanor.yundt.cube_base-center-user_api:}", contextId = "com-brasanor-yundt-cube-center-user-api-IAccessApi")
public interface IAccessApi {

    /**
     * 批量创建角色
     *
     * @param instanceId     租户实例ID
     * @param roleAccessList 角色访问权限请求
     */
    @PostMapping(value = "/{instanceId}/role", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation("批量创建角色")
    @Capability(capabilityCode = "user.access.create-role")
    RestResponse<Void> createRole(@PathVariable("instanceId") Long instanceId,
                                  @Valid @RequestBody List<RoleAccessCreateReqDto> roleAccessList);

    /**
     * 创建角色
     *
     * @param roleAccessCreateReq 创建角色的请求信息
     * @return 角色
     */
    @PostMapping(value = "/{instanceId}/role/single", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation("创建单个角色")
    @Capability(capabilityCode = "user.access.create-role")
    RestResponse<RoleDto> createRole(@PathVariable("instanceId") Long instanceId, @Valid @RequestBody RoleAccessCreateReqDto roleAccessCreateReq);

    /**
     * 根据编码更新角色
     *
     * @param code          角色编码
     * @param roleModifyReq 编辑角色请求信息
     */
    @PutMapping(value = "/role/code/{code}", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation("根据编码更新角色")
    @Capability(capabilityCode = "user.access.update-role-by-code")
    RestResponse<Void> updateRoleByCode(@PathVariable("code") String code,
                                        @Valid @RequestBody RoleModifyReqDto roleModifyReq);

    /**
     * 更新角色
     *
     * @param roleId               角色ID
     * @param roleAccessModifyReq 编辑角色的请求信息
     */
    @PutMapping(value = "/role/{roleId}", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation("更新角色")
    @Capability(capabilityCode = "user.access.update-role")
    RestResponse<Void> updateRole(@PathVariable("roleId") Long roleId,
                                  @Valid @RequestBody RoleAccessModifyReqDto roleAccessModifyReq);

    /**
     * 批量删除角色，如果用户角色或者用户组角色还有对应角色的记录，则删除失败
     *
     * @param roleIds 角色ID列表
     */
    @DeleteMapping(value = "/role", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation("批量删除角色，如果用户角色或者用户组角色还有对应角色的记录，则删除失败")
    @Capability(capabilityCode = "user.access.delete-role")
    RestResponse<Void> deleteRole(@RequestBody List<Long> roleIds);

    /**
     * 根据code列表批量删除角色，如果用户角色或者用户组角色还有对应角色的记录，则删除失败
     *
     * @param roleRemoveReq 角色code
     */
    @DeleteMapping(value = "/role/code", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation("根据code列表批量删除角色，如果用户角色或者用户组角色还有对应角色的记录，则删除失败")
    @Capability(capabilityCode = "user.access.delete-role-by-code")
    RestResponse<Void> deleteRoleByCode(@SpringQueryMap RoleRemoveReqDto roleRemoveReq);

    /**
     * 角色关联资源、操作权限（增量授权）
     *
     * @param roleAccessList 角色所要关联的资源和操作权限(在不清除原关联的资源和操作权限基础上叠加数据)
     */
    @PostMapping(value = "/{instanceId}/role/permissions", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "角色关联资源、操作权限（增量授权）",
            notes = "roleAccessList参数为增量的资源和权限，调用该接口将在不清除原关联的资源和操作权限基础上叠加数据")
    @Capability(capabilityCode = "user.access.give-role-resources")
    RestResponse<Void> giveRoleResources(@PathVariable("instanceId") Long instanceId,
                                         @Valid @RequestBody List<RoleAccessDto> roleAccessList);

    /**
     * 角色关联资源、操作权限(全部授权)
     *
     * @param roleAccessList 角色所要关联的资源和操作权限(在清除原关联的资源和操作权限基础上重新关联资源和权限)
     */
    @PostMapping(value = "/{instanceId}/role/permissions/all", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "角色关联资源、操作权限(全部授权)",
            notes = "roleAccessList参数为全部的资源和权限，调用该接口将在清除原关联的资源和操作权限基础上重新关联资源和权限")
    @Capability(capabilityCode = "user.access.add-role-resources")
    RestResponse<Void> addRoleResources(@PathVariable("instanceId") Long instanceId,
                                        @Valid @RequestBody List<RoleAccessDto> roleAccessList);

    /**
     * 角色解除资源、操作权限(删除关联关系)
     *
     * @param roleResourceRemoveReqs 角色所要关联的资源和操作权限
     */
    @DeleteMapping(value = "/role/resources/access", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "角色解除资源、操作权限(删除关联关系)",
            notes = "角色解除资源、操作权限(删除关联关系)")
    @Capability(capabilityCode = "user.access.remove-role-resources-relation")
    RestResponse<Void> removeRoleResourcesRelation(@RequestBody List<RoleResourceRemoveReqDto> roleResourceRemoveReqs);


    /**
     * 角色解除资源、操作权限(操作权限变更，不删除关联关系)
     *
     * @param roleAccessList 角色所要关联的资源和操作权限
     */
    @DeleteMapping(value = "/{instanceId}/role/permissions", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "角色解除资源、操作权限(操作权限变更，不删除关联关系)")
    @Capability(capabilityCode = "user.access.remove-role-resources")
    RestResponse<Void> removeRoleResources(@PathVariable("instanceId") Long instanceId,
                                           @Valid @RequestBody List<RoleAccessDto> roleAccessList);

    /**
     * 给用户赋予角色(追加赋予)
     *
     * @param instanceId 实例ID
     * @param userId     用户ID
     * @param roleIds    角色id列表
     */
    @PostMapping(value = "/{instanceId}/user/{userId}/roles", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "给用户赋予角色(追加赋予)",
            notes = "该接口不会清除原绑定角色，每次都追加赋予角色")
    @Capability(capabilityCode = "user.access.give-user-roles")
    RestResponse<Void> giveUserRoles(@PathVariable("instanceId") Long instanceId, @PathVariable("userId") Long userId,
                                     @RequestBody List<Long> roleIds);

    /**
     * 给用户赋予角色（重新赋予）
     *
     * @param instanceId 实例ID
     * @param userId     用户ID
     * @param roleIds    角色id列表
     */
    @PostMapping(value = "/{instanceId}/user/{userId}/roles/all", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "给用户赋予角色（重新赋予）",
            notes = "该接口将清除原绑定角色，重新赋予角色")
    @Capability(capabilityCode = "user.access.add-user-roles")
    RestResponse<Void> addUserRoles(@PathVariable("instanceId") Long instanceId, @PathVariable("userId") Long userId,
                                    @RequestBody List<Long> roleIds);

    /**
     * 根据code给用户赋予角色（重新赋予）
     *
     * @param userId    用户ID
     * @param roleCodes 角色code列表
     */
    @PostMapping(value = "/user/{userId}/roles/code", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "给用户赋予角色（重新赋予）",
            notes = "该接口将清除原绑定角色，重新赋予角色")
    @Capability(capabilityCode = "user.access.add-user-roles-by-code")
    RestResponse<Void> addUserRolesByCode(@PathVariable("userId") Long userId, @RequestBody List<String> roleCodes);

    /**
     * 给用户组授予角色
     *
     * @param instanceId  实例ID
     * @param userGroupId 用户组ID
     * @param roleIds     角色id列表
     */
    @PostMapping(value = "/{instanceId}/user-group/{userGroupId}/roles", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation("给用户组授予角色")
    @Capability(capabilityCode = "user.access.give-user-group-roles")
    RestResponse<Void> giveUserGroupRoles(@PathVariable("instanceId") Long instanceId,
                                          @PathVariable("userGroupId") Long userGroupId,
                                          @RequestBody List<Long> roleIds);

    /**
     * 根据code给用户组赋予角色（重新赋予）
     *
     * @param userGroupId 用户组ID
     * @param roleCodes   角色code列表
     */
    @PostMapping(value = "/user-group/{userGroupId}/roles/code", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "根据code给用户组赋予角色（重新赋予）",
            notes = "该接口将清除原绑定角色，重新赋予角色")
    @Capability(capabilityCode = "user.access.add-user-group-roles-by-code")
    RestResponse<Void> addUserGroupRolesByCode(@PathVariable("userGroupId") Long userGroupId, @RequestBody List<String> roleCodes);

    /**
     * 解除用户角色(角色code）
     * @param userId
     * @param roleCodes
     */
    @DeleteMapping(value = "/{userId}/roles/code", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "解除用户角色(角色code）",
            notes = "解除用户角色，userId：用户ID \t\n roleCodes：角色code列表")
    @Capability(capabilityCode="user.access.remove-user-roles")
    RestResponse<Void> removeUserRoles(@PathVariable("userId") Long userId, @RequestParam("roleCodes") String roleCodes);


    /**
     * 角色模板 生成角色
     * 角色模板生成角色,同时角色模板与权限模板的关系 对应生成 角色与权限的关系
     * @param roleGenerateReqs
     */
    @PostMapping(value = "/conversion/role/")
    @ApiOperation(value = "角色模板生成角色", notes = "角色模板生成角色,同时角色模板与权限模板的关系 对应生成 角色与权限的关系")
    @Capability(capabilityCode="user.access.generate-role")
    RestResponse<Void> generateRole(@RequestBody List<RoleGenerateReqDto> roleGenerateReqs);

    /**
     * 角色模板关联资源、操作权限，对应的是权限模板
     *
     * @param roleAccessTemCreateReqs
     */
    @PostMapping(value = "/role-template/resource")
    @ApiOperation(value = "角色模板关联资源、操作权限，对应的是权限模板", notes = "角色模板关联资源、操作权限，对应的是权限模板")
    @Capability(capabilityCode="user.access.give-role-template-resource")
    RestResponse<Void> giveRoleTemplateResource(@RequestBody List<RoleAccessTemCreateReqDto> roleAccessTemCreateReqs);

    /**
     * 角色模版解除资源、操作权限，对应的是权限模板
     * @param roleAccessTemRemoveReqs
     */
    @DeleteMapping(value = "/role-template/resource")
    @ApiOperation(value = "角色模板解除资源、操作权限" +
            " ,对应的是权限模板", notes = "角色模板解除资源、操作权限" +
            " ,对应的是权限模板")
    @Capability(capabilityCode="user.access.remove-role-template-resource")
    RestResponse<Void> removeRoleTemplateResource(@RequestBody List<RoleAccessTemRemoveReqDto> roleAccessTemRemoveReqs);

    /**
     * 新增角色模板
     * @param roleTemplateCreateReq 创建角色的请求信息
     */
    @PostMapping(value = "/role-template")
    @ApiOperation(value = "新增角色模板", notes = "新增角色模板")
    @Capability(capabilityCode="user.access.add-role-template")
    RestResponse<Long> addRoleTemplate(@RequestBody RoleTemplateCreateReqDto roleTemplateCreateReq);

    /**
     * 修改角色模板
     * @param roleTemplateModifyReq 修改角色模板的请求信息
     */
    @PutMapping(value = "/role-template/{code}")
    @ApiOperation(value = "修改角色模板", notes = "修改角色模板")
    @Capability(capabilityCode="user.access.modify-role-template")
    RestResponse<Void> modifyRoleTemplate(@PathVariable("code") String code, @RequestBody RoleTemplateModifyReqDto roleTemplateModifyReq);

    /**
     * 删除角色模板
     * @param codes
     */
    @DeleteMapping(value = "/role-template/{codes}")
    @ApiOperation(value = "删除角色模板", notes = "删除角色模板")
    @Capability(capabilityCode="user.access.remove-role-template")
    RestResponse<Void> removeRoleTemplate(@PathVariable("codes") List<String> codes);

    /**
     * 根据角色code与用户ID列表建立关联关系
     * @param roleUserRelationReq
     */
    @PostMapping(value = "/role/user/relate", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "根据角色code与用户ID列表建立关联关系",
            notes = "根据角色code与用户ID列表建立关联关系,覆盖性关联")
    @Capability(capabilityCode="user.access.set-role-user-relation")
    RestResponse<Void> setRoleUserRelation(@RequestBody RoleUserRelationReqDto roleUserRelationReq);

    /**
     * 角色批量关联用户
     *
     * @param instanceId 实例ID
     * @param roleId     角色ID
     * @param userIds    用户ID列表
     */
    @PostMapping(value = "/{instanceId}/role/{roleId}/users", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "角色批量关联用户",
            notes = "该接口不会清除用户原绑定角色，每次都追加赋予角色")
    RestResponse grantUserRoles(@NotNull(message = "实例ID不允许为空") @PathVariable("instanceId") Long instanceId,
                                @NotNull(message = "角色ID不允许为空") @PathVariable("roleId") Long roleId,
                                @RequestBody List<Long> userIds);

    /**
     * 新增角色并分配资源
     *
     * @param roleCreateReqDto
     */
    @RequestMapping(value = "/{instanceId}", method = RequestMethod.POST)
    @ApiOperation(value = "新增角色并分配资源",
            notes = "新增角色并分配资源, RoleAccessDto角色id无需填写")
    @Capability(capabilityCode = "user.access.create-role-and-give-resource")
    RestResponse<Long> createRoleAndGiveResource(@RequestBody RoleCreateReqDto roleCreateReqDto , @PathVariable("instanceId") Long instanceId);

    /**
     * 编辑角色并分配资源
     *
     * @param roleId
     */
    @RequestMapping(value = "/{roleId}", method = RequestMethod.PUT)
    @ApiOperation(value = "编辑角色并分配资源",
            notes = "编辑角色并分配资源")
    @Capability(capabilityCode = "user.access.modify-role-and-give-resource")
    RestResponse<Void> modifyRoleAndGiveResource(@PathVariable("roleId") Long roleId, @RequestBody RoleModifyDto roleModifyDto);
    /**
     * 新增角色并分配资源
     *
     * @param roleGiveAccessReqDto
     */
    @RequestMapping(value = "/{instanceId}/role/give-access", method = RequestMethod.POST)
    @ApiOperation(value = "新增角色并分配资源",
            notes = "新增角色并分配资源, RoleAccessDto角色id无需填写")
    @Capability(capabilityCode = "user.access.create-role-and-give-resource")
    RestResponse<Long> createRoleAndGiveResource(@RequestBody RoleGiveAccessDto roleGiveAccessReqDto , @PathVariable("instanceId") Long instanceId);

    /**
     * 编辑角色并分配资源
     *
     * @param roleId
     */
    @RequestMapping(value = "role/{roleId}/give-access", method = RequestMethod.PUT)
    @ApiOperation(value = "编辑角色并分配资源",
            notes = "编辑角色并分配资源")
    @Capability(capabilityCode = "user.access.modify-role-and-give-resource")
    RestResponse<Void> modifyRoleAndGiveResource(@PathVariable("roleId") Long roleId, @RequestBody RoleGiveAccessDto roleGiveAccessDto);
}
