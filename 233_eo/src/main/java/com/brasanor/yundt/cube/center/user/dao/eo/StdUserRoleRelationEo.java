/*
 * Holds one row of table us_r_user_role, linking a user id to a role that is stored both as a role
 * id and as a role code, plus an org id and a post id column. Each field is bound to the column
 * named in its annotation. UserRoleRelationEo in this package extends the class without change and
 * names the same table.
 */
package com.brasanor.yundt.cube.center.user.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * 用户角色关系Eo
 */
@Table(name = "us_r_user_role")
public class StdUserRoleRelationEo extends CubeBaseEo {

    /** 用户ID */
    @Column(name = "user_id")
    private Long userId;

    /** 角色ID */
    @Column(name = "role_id")
    private Long roleId;

    /** 角色编码 */
    @Column(name = "role_code")
    private String roleCode;

    /** 组织ID */
    @Column(name = "org_id")
    private Long orgId;

    /** 岗位ID */
    @Column(name = "post_id")
    private Long postId;

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public Long getRoleId() {
        return roleId;
    }

    public void setRoleId(Long roleId) {
        this.roleId = roleId;
    }

    /**
     * Role code sits beside role id, and the setters do not keep the two in step, so a caller that
     * changes one should also set the other.
     */
    public String getRoleCode() {
        return roleCode;
    }

    public void setRoleCode(String roleCode) {
        this.roleCode = roleCode;
    }

    public Long getOrgId() {
        return orgId;
    }

    public void setOrgId(Long orgId) {
        this.orgId = orgId;
    }

    public Long getPostId() {
        return postId;
    }

    public void setPostId(Long postId) {
        this.postId = postId;
    }
}
