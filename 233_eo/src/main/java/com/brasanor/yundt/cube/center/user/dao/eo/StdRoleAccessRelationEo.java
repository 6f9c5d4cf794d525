/*
 * Maps one row of us_r_role_access, which links a role to an access entry and records each side
 * twice, once by Long id and once by String code.
 */
package com.brasanor.yundt.cube.center.user.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * 角色权限关系Eo
 */
@Table(name = "us_r_role_access")
public class StdRoleAccessRelationEo extends CubeBaseEo {

    /** 角色ID */
    @Column(name = "role_id")
    private Long roleId;

    /** 角色编码 */
    @Column(name = "role_code")
    private String roleCode;

    /** 权限ID */
    @Column(name = "access_id")
    private Long accessId;

    /** 权限编码 */
    @Column(name = "access_code")
    private String accessCode;

    public Long getRoleId() {
        return roleId;
    }

    /**
     * Leaves roleCode untouched, so a caller that changes one must change the other to match. The
     * same holds for accessId and accessCode.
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

    /**
     * Nullable, so a row can carry an access code without an access id.
     */
    public Long getAccessId() {
        return accessId;
    }

    public void setAccessId(Long accessId) {
        this.accessId = accessId;
    }

    public String getAccessCode() {
        return accessCode;
    }

    public void setAccessCode(String accessCode) {
        this.accessCode = accessCode;
    }
}
