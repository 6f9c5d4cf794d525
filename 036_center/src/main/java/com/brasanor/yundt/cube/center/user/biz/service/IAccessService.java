/*
 * Declares the access-control service. It reads a user's or user group's permissions for an
 * application and checks a user against one resource identifier. It also maintains role–resource,
 * user–role and user-group–role links, with hooks before and after user roles are assigned or
 * removed. Some operations identify an application by numeric id and others by appCode, and roles
 * by id or by code, so callers must pick the matching variant.
 */
package com.brasanor.yundt.cube.center.user.biz.service;

import com.brasanor.yundt.cube.center.user.api.dto.AccessDto;
import com.brasanor.yundt.cube.center.user.api.dto.RoleAccessDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.RoleResourceRemoveReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.RoleUserRelationReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.UserRoleReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.UserAccessRespDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.UserRoleRespDto;
import com.brasanor.yundt.cube.center.user.api.dto.vo.UserAccessVo;
import com.brasanor.yundt.cube.center.user.dao.eo.RoleEo;

import java.util.List;
import java.util.Set;

public interface IAccessService {
    /**
     * 查询用户权限
     */
    UserAccessVo queryUserAccess(Long userId, Long appId);

    /**
     * 校验用户是否有某权限资源 (通过用户ID与资源标识符)
     * @param userId     用户ID
     * @param identifier 菜单标识/权限标识/API标识
     * @return 结果
     */
    UserAccessRespDto queryUserAccessResources(Long userId,Long appId, String identifier);

    /**
     * 添加角色资源关联
     */
    void giveRoleResource(Long roleId, List<RoleAccessDto> accessDtoList);

    /**
     * Two overloads update a role's resources. This one takes a list of RoleAccessDto and the next
     * a set of AccessDto, so duplicates in the list reach the implementation while the set holds
     * each equal AccessDto once.
     */
    void updateRoleResources(Long roleId, List<RoleAccessDto> accesDtoList);

    void updateRoleResources(Long roleId, Set<AccessDto> accesses);

    /**
     * 移除角色与资源之间的关联,会类型过滤
     */
    void removeRoleResourcesRelation(List<RoleResourceRemoveReqDto> removeReqDtoList);

    /**
     * 移除角色与资源之间的关联,不会类型过滤
     */
    void removeRoleResources(Long roleId, List<RoleAccessDto> accessDtoList);

    /**
     * 给租户用户分配角色
     */
    void giveUserRole(Long tenantId, Long userId, List<Long> roles);
    /**
     * 给租户用户分配角色
     */
    void addUserRoles(Long tenantId, Long userId, List<Long> roles);

    /**
     * 给用户新增角色关联权限
     */
    void addUserRolesByCode(Long userId, List<String> roleCodeList);

    /**
     * 给用户组分配角色
     */
    void giveUserGroupRole(Long tenantId, Long userGroup, List<Long> roleIds);

    /**
     * 用户组新增角色关联
     */
    void addUserGroupRolesByCode(Long userId, List<String> roleCodeList);

    /**
     * 删除当前登陆用户所有角色
     */
    void removeUserRoles(Long tenantId, String appCode);

    /**
     * 操作权限,通过权限标识符 ，返回可操作资源数
     */
    Integer queryPermissions(Long userId, Long appId, String resourceCode);

    /**
     * 查询用户组权限
     */
    UserAccessVo queryUserGroupAccess(Long tenantId, Long userId, String appCode);

    /**
     * 查询用户角色
     */
    List<UserRoleRespDto> queryUserRole(UserRoleReqDto userRoleReqDto);

    /**
     * set角色-用户 关联
     */
    void setRoleUserRelation(RoleUserRelationReqDto reqDto);

    /**
     * 给用户赋角色前前置处理
     */
    void beforeAddUserRoleExtHandle(Long tenantId, Long userId);

    /**
     * 分配角色后置校验
     */
    void afterAddUserRoleExtHandle(Long tenantId, Long userId);

    /**
     * 解除角色用户关联后置处理
     *
     * @param roleId 角色id
     * @param userId 用户id
     */
    void afterDeleteUserRoleExtHandle(Long roleId, Long userId);


    /**
     * 解除角色user关联关系
     */
    void deleteUserRoleRelation(Long tenantId, Long userId);

    /**
     * This overload of the resource check takes an already loaded set of RoleEo and a result
     * object instead of a user id, and moves appId to the last parameter.
     */
    UserAccessRespDto queryUserAccessResources(UserAccessRespDto result, Set<RoleEo> roleList, String identifier, Long appId);
}
