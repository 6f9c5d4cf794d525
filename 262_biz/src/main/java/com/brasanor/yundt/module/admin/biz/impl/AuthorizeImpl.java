/*
 * Provides authorization operations: granting and revoking roles for users and accesses for roles,
 * and checking whether a user holds given roles, accesses or a permission on a resource. Overloads
 * that take User or Role objects reduce them to id lists and delegate to the id-based methods.
 * Grant calls and all checks pass the context's instance id to the remote APIs, but role
 * revocation calls the user API with no instance id. Each check makes its own queryUserAccess call
 * and compares ids in memory, so nothing is cached between calls.
 */
package com.brasanor.yundt.module.admin.biz.impl;

import com.brasanor.yundt.cube.center.user.api.IAccessApi;
import com.brasanor.yundt.cube.center.user.api.IUserApi;
import com.brasanor.yundt.cube.center.user.api.dto.AccessDto;
import com.brasanor.yundt.cube.center.user.api.dto.RoleAccessDto;
import com.brasanor.yundt.cube.center.user.api.dto.RoleDto;
import com.brasanor.yundt.cube.center.user.api.dto.vo.UserAccessVo;
import com.brasanor.yundt.cube.center.user.api.query.IAccessQueryApi;
import com.brasanor.yundt.module.admin.api.IAuthorize;
import com.brasanor.yundt.module.admin.bo.Resource;
import com.brasanor.yundt.module.context.api.IContext;
import com.brasanor.yundt.module.domain.bo.Access;
import com.brasanor.yundt.module.domain.bo.Role;
import com.brasanor.yundt.module.domain.bo.User;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;

import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import javax.validation.Valid;
import javax.validation.constraints.NotEmpty;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * <p>描述：授权</p>
 *
 */
@Component
@Valid
public class AuthorizeImpl implements IAuthorize {

    @Autowired
    private IAccessApi accessApi;
    @Autowired
    private IAccessQueryApi accessQueryApi;
    @Autowired
    private IContext context;
    @Autowired
    private IUserApi userApi;

    /**
     * 根据用户ID授权角色
     *
     * @param userId  用户ID
     * @param roleIds 角色Id集合
     */
    public void authRoles(Long userId, @NotEmpty List<Long> roleIds) {
        // Sends the id list unchanged to giveUserRoles under the current instance id; the User and
        // List<User> overloads both end here.
        this.accessApi.giveUserRoles(this.context.instanceId(), userId, roleIds);
    }

    /**
     * 根据用户授权角色
     *
     * @param user  用户
     * @param roles 角色
     */
    public void authRoles(User user, @NotEmpty List<Role> roles) {
        List<Long> roleIds = getRoleIdList(roles);
        authRoles(user.getId(), roleIds);
    }

    private List<Long> getRoleIdList(@NotEmpty List<Role> roles) {
        // Input order and duplicates are kept, and a role with a null id adds a null entry.
        return roles.stream().map(r -> r.getId()).collect(Collectors.toList());
    }

    /**
     * 根据用户集合授权角色
     *
     * @param users 用户集合
     * @param roles 角色
     */
    public void authRoles(List<User> users, @NotEmpty List<Role> roles) {
        // Role ids are computed once and reused for every user, but each user still triggers its
        // own remote call; an empty users list makes no call.
        List<Long> roleIds = getRoleIdList(roles);
        for (User user : users) {
            authRoles(user.getId(), roleIds);
        }
    }

    /**
     * 根据角色授权权限
     *
     * @param role    角色
     * @param accesss 权限
     */
    public void authRoleWithAccess(Role role, @NotEmpty List<Access> accesss) {
        // Builds one RoleAccessDto for the role, holding all given accesses as copied AccessDto
        // objects, and sends it as a one-element list.
        RoleAccessDto lRoleAccessDto = this.getRoleAccessDto(accesss);
        lRoleAccessDto.setRoleId(role.getId());
        List<RoleAccessDto> lRoleAccessDtoList = Lists.newArrayList(lRoleAccessDto);
        accessApi.giveRoleResources(this.context.instanceId(), lRoleAccessDtoList);
    }

    private RoleAccessDto getRoleAccessDto(List<Access> accessList) {
        Set<AccessDto> accessSet = Sets.newHashSet();
        for (Access access : accessList) {
            AccessDto accessDto = convert2RoleAccessDto(access);
            accessSet.add(accessDto);
        }
        RoleAccessDto lRoleAccessDto = new RoleAccessDto();
        lRoleAccessDto.setAccessSet(accessSet);
        return lRoleAccessDto;
    }

    private AccessDto convert2RoleAccessDto(Access access) {
        AccessDto accessDto = new AccessDto();
        // Copies by matching property names, so only fields with the same name and a compatible
        // type reach the DTO.
        BeanUtils.copyProperties(access, accessDto);
        return accessDto;
    }

    /**
     * 根据用户ID删除角色
     *
     * @param userId  用户ID
     * @param roleIds 角色Id集合
     */
    public void deauthRoles(Long userId, List<Long> roleIds) {
        // The list becomes a Long array because removeUserRoles takes one; unlike granting, no
        // instance id is passed.
        Long[] roleIdArr = roleIds.stream().toArray(Long[]::new);
        userApi.removeUserRoles(userId, roleIdArr);
    }

    /**
     * 根据用户删除角色
     *
     * @param user  用户
     * @param roles 角色
     */
    public void deauthRoles(User user, List<Role> roles) {
        List<Long> roleIds = getRoleIdList(roles);
        deauthRoles(user.getId(), roleIds);
    }

    /**
     * 根据用户ID判断是否有角色
     *
     * @param userId 用户ID
     * @param roles  角色
     */
    public boolean hasRoles(Long userId, List<Role> roles) {
        Set<RoleDto> roleSet = getRoleSet(userId);
        // A missing or empty role set gives false even when roles is empty; otherwise an empty
        // roles list gives true, because containsAll of nothing holds.
        if (CollectionUtils.isEmpty(roleSet)) {
            return false;
        }
        List<Long> roleIdList = getRoleIdList(roles);
        List<Long> allRoleIdList = roleSet.stream().map(r -> r.getId()).collect(Collectors.toList());
        // Every requested id must be present: with held ids 1, 2 and 3, asking for 1 and 3 gives
        // true, while asking for 1 and 4 gives false.
        return allRoleIdList.containsAll(roleIdList);
    }

    /**
     * 根据用户判断是否有指定的权限
     *
     * @param userId 用户ID
     * @param access 权限集合
     */
    public boolean hasAccess(Long userId, List<Access> access) {
        Set<AccessDto> accessSet = getAccessSet(userId);
        // Follows the same rule as hasRoles, applied to access ids: no access set means false, and
        // every requested access id must appear among the user's access ids.
        if (CollectionUtils.isEmpty(accessSet)) {
            return false;
        }
        List<Long> accessIds = getAccessIdList(access);
        List<Long> allAccessIds = accessSet.stream().map(r -> r.getId()).collect(Collectors.toList());
        return allAccessIds.containsAll(accessIds);
    }

    private List<Long> getAccessIdList(List<Access> accessList) {
        return accessList.stream().map(r -> r.getId()).collect(Collectors.toList());
    }

    /**
     * 根据用户查询所有权限信息
     *
     * @param userId 用户ID
     */
    private Set<AccessDto> getAccessSet(Long userId) {
        UserAccessVo userAccessVo = accessQueryApi.queryUserAccess(context.instanceId(), userId, "").getData();
        if (null == userAccessVo) {
            // Returns null rather than an empty set when the remote call has no data; callers
            // handle both cases through CollectionUtils.isEmpty.
            return null;
        }
        return userAccessVo.getAccessSet();

    }

    /**
     * 根据用户ID查询所有角色信息
     *
     * @param userId     用户ID
     */
    private Set<RoleDto> getRoleSet(Long userId) {
        UserAccessVo userAccessVo = accessQueryApi.queryUserAccess(context.instanceId(), userId, "").getData();
        if (null == userAccessVo) {
            // Handles null the same way as getAccessSet, but reads the role set from the same
            // query.
            return null;
        }
        return userAccessVo.getRoleSet();
    }

    /**
     * 资源授权验证，判断资源是否有访问权限
     *  @param userId      用户ID
     * @param resource    资源
     * @param permissions 权限标识
     */
    public boolean hasPermission(Long userId, Resource resource, Integer permissions) {
        boolean hasPermission = false;

        UserAccessVo userAccessVo = accessQueryApi.queryUserAccess(context.instanceId(), userId, "").getData();
        if (null == userAccessVo || CollectionUtils.isEmpty(userAccessVo.getAccessSet())) {
            return hasPermission;
        }

        for (AccessDto accessDto : userAccessVo.getAccessSet()) {
            // permissions works as a bit mask: the check passes only when every requested bit is
            // set on an access for the same resource. With stored permissions 6 and a request of
            // 2, 6 & 2 is 2, so it passes; with a request of 3, 6 & 3 is 2, not 3, so it fails; a
            // request of 0 passes for any access on that resource.
            if (accessDto.getResourceId().equals(resource.getId()) && permissions.equals(accessDto.getPermissions() & permissions)) {
                hasPermission = true;
                // The first matching access settles the answer, and the remaining entries are not
                // examined.
                break;
            }
        }
        return hasPermission;
    }

    /**
     * 角色删除权限
     *
     * @param role    角色
     * @param accesss 权限
     */
    public void deauthRoleWithAccess(Role role, List<Access> accesss) {
        // Builds the same single-role batch as authRoleWithAccess, then passes it with the request's
        // instance to removeRoleResources.
        RoleAccessDto lRoleAccessDto = this.getRoleAccessDto(accesss);
        lRoleAccessDto.setRoleId(role.getId());
        List<RoleAccessDto> lRoleAccessDtoList = Lists.newArrayList(lRoleAccessDto);
        accessApi.removeRoleResources(this.context.instanceId(), lRoleAccessDtoList);
    }
}
