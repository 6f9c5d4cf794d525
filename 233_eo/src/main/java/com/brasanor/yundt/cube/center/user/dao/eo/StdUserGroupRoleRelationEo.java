/*
 * Maps one row of us_r_user_group_role, which links a role, by both id and code, to a user group
 * id and a user id on the same row.
 */
package com.brasanor.yundt.cube.center.user.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * 用户组角色关系Eo
 */
@Table(name = "us_r_user_group_role")
public class StdUserGroupRoleRelationEo extends CubeBaseEo {

    /** 用户组ID */
    @Column(name = "user_group_id")
    private Long userGroupId;

    /** 用户ID */
    @Column(name = "user_id")
    private Long userId;

    /** 角色ID */
    @Column(name = "role_id")
    private Long roleId;

    /** 角色编码 */
    @Column(name = "role_code")
    private String roleCode;

    public Long getUserGroupId() {
        return userGroupId;
    }

    /**
     * userGroupId and userId are independent nullable columns, and either may be null on a given
     * row.
     */
    public void setUserGroupId(Long userGroupId) {
        this.userGroupId = userGroupId;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public Long getRoleId() {
        return roleId;
    }

    /**
     * Leaves roleCode unchanged, so the id and code can name different roles unless callers set
     * both.
     */
    public void setRoleId(Long roleId) {
        this.roleId = roleId;
    }

    public String getRoleCode() {
        return roleCode;
    }

    public void setRoleCode(String roleCode) {
        this.roleCode = roleCode;
    }
}
