/*
 * Contract for managing access entries: create returning the new id, modify, remove, paged search
 * by condition, lookup by id, and linking access entries with roles.
 */
package com.brasanor.yundt.module.admin.api;

import com.brasanor.yundt.module.admin.bo.reqeust.AccessCondition;
import com.brasanor.yundt.module.domain.bo.Access;
import com.brasanor.yundt.module.domain.bo.Role;
import com.github.pagehelper.PageInfo;

import java.util.List;

public interface IAccess {

    Long create(Access access);

    void modify(Access access);

    void remove(Long id);

    /**
     * The PageHelper PageInfo carries page metadata together with the matching Access list.
     */
    PageInfo<Access> query(AccessCondition condition);

    Access getById(Long id);

    void authRoleWithAccess(Long accessId, List<Access> accessIds);

    Role queryAccessByRole(Long accessId);

    void authRoles(Long roleId, List<Long> accessIds);

}
