/*
 * Manages roles: create returning the id, edit, delete, enable and disable, paged search, lookup
 * by id, roles for the current context, and a role type check.
 */
package com.brasanor.yundt.module.admin.api;

import com.brasanor.yundt.module.domain.bo.Role;
import com.github.pagehelper.PageInfo;

import java.util.List;

public interface IRole {

    Long create(Role role);

    void modify(Role role);

    void remove(Long id);

    void enable(Long id);

    void disable(Long id);

    PageInfo<Role> query(Role role, Integer pageNum, Integer pageSize);

    Role getById(Long id);

    List<Role> queryRoleByContext();

    Integer validRoleType();
}
