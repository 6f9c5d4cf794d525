/*
 * Maps one row of us_r_role_access_template, using the same table, column names and field names as
 * StdRoleAccessTemplateRelationEo, so both classes address the same rows. Each row pairs a role
 * template code with an access template code, and the accessors pass both strings through
 * unchanged.
 */
package com.brasanor.yundt.cube.center.user.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * 角色模板权限模板关系Eo
 */
@Table(name = "us_r_role_access_template")
public class StdRoleTemplateAccessRelationEo extends CubeBaseEo {

    /** 角色模板编码 */
    @Column(name = "role_template_code")
    private String roleTemplateCode;

    /** 权限模板编码 */
    @Column(name = "access_template_code")
    private String accessTemplateCode;

    public String getRoleTemplateCode() {
        return roleTemplateCode;
    }

    public void setRoleTemplateCode(String roleTemplateCode) {
        this.roleTemplateCode = roleTemplateCode;
    }

    public String getAccessTemplateCode() {
        return accessTemplateCode;
    }

    public void setAccessTemplateCode(String accessTemplateCode) {
        this.accessTemplateCode = accessTemplateCode;
    }
}
