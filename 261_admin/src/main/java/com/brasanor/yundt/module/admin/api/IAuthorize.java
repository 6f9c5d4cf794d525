/*
 * Grants and revokes links between users and roles and between roles and access entries, and
 * answers whether an account holds given roles, access entries or a permission on a resource.
 */
package com.brasanor.yundt.module.admin.api;

import com.brasanor.yundt.module.admin.bo.Resource;
import com.brasanor.yundt.module.domain.bo.Access;
import com.brasanor.yundt.module.domain.bo.Role;
import com.brasanor.yundt.module.domain.bo.User;

import java.util.List;

public interface IAuthorize {

    /**
     * Overloads take either raw ids or domain objects, and the list form lets one call grant
     * several roles to several users.
     */
    void authRoles(Long sourceId, List<Long> targetIds);

    void authRoles(User sourceId, List<Role> targetId);

    void authRoles(List<User> sourceIds, List<Role> targetId);

    void authRoleWithAccess(Role role, List<Access> accessIds);

    void deauthRoles(Long sourceId, List<Long> targetIds);

    void deauthRoles(User sourceId, List<Role> targetId);

    void deauthRoleWithAccess(Role role, List<Access> accessIds);

    boolean hasRoles(Long accountId, List<Role> targetIds);

    boolean hasAccess(Long accountId, List<Access> accessIds);

    /**
     * The Integer type narrows the resource check.
     */
    boolean hasPermission(Long accountId, Resource resource, Integer type);

}
