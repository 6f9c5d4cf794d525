/*
 * Maps one row of us_role: a code, name, description, status, two organization ids, a role type,
 * the id of a referenced role and a modify flag. All numeric fields use wrapper types, so each can
 * be null. Every setter stores its argument with no range or consistency check.
 */
package com.brasanor.yundt.cube.center.user.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * 角色Eo
 */
@Table(name = "us_role")
public class StdRoleEo extends CubeBaseEo {

    /** 角色编码 */
    @Column(name = "code")
    private String code;

    /** 角色名称 */
    @Column(name = "name")
    private String name;

    /** 描述 */
    @Column(name = "description")
    private String description;

    /** 状态：1启用，2禁用 */
    @Column(name = "status")
    private Integer status;

    /** 组织ID */
    @Column(name = "org_id")
    private Long orgId;

    /** 所属组织ID */
    @Column(name = "belong_org_id")
    private Long belongOrgId;

    /** 角色类型 */
    @Column(name = "role_type")
    private Integer roleType;

    /** 引用的标准角色ID */
    @Column(name = "ref_role_id")
    private Long refRoleId;

    /** 是否可修改：1是，0否 */
    @Column(name = "is_enable_modify")
    private Integer isEnableModify;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Long getOrgId() {
        return orgId;
    }

    /**
     * orgId and belongOrgId are separate columns; setting one never changes the other.
     */
    public void setOrgId(Long orgId) {
        this.orgId = orgId;
    }

    public Long getBelongOrgId() {
        return belongOrgId;
    }

    public void setBelongOrgId(Long belongOrgId) {
        this.belongOrgId = belongOrgId;
    }

    public Integer getRoleType() {
        return roleType;
    }

    public void setRoleType(Integer roleType) {
        this.roleType = roleType;
    }

    public Long getRefRoleId() {
        return refRoleId;
    }

    /**
     * Any Long is accepted, including this role's own id; no existence check is made here.
     */
    public void setRefRoleId(Long refRoleId) {
        this.refRoleId = refRoleId;
    }

    /**
     * This is an Integer, not a boolean. Values other than the two named on the field, and null,
     * are returned as stored, so compare it with equals rather than treating it as a flag or using
     * ==.
     */
    public Integer getIsEnableModify() {
        return isEnableModify;
    }

    public void setIsEnableModify(Integer isEnableModify) {
        this.isEnableModify = isEnableModify;
    }
}
