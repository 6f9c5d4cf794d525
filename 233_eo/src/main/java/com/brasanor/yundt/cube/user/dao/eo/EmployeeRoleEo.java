/*
 * Maps table us_r_employee_role. One row grants a role to an employee and stores the employee id
 * and user id side by side, the org id, the role by both id and code, and a super admin flag.
 */
package com.brasanor.yundt.cube.user.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * 员工角色关系Eo
 */
@Table(name = "us_r_employee_role")
public class EmployeeRoleEo extends CubeBaseEo {

    /**
     * Employee id and user id are both stored, and nothing here keeps them pointing at the same
     * person.
     */
    @Column(name = "employee_id")
    private Long employeeId;

    @Column(name = "user_id")
    private Long userId;

    @Column(name = "org_id")
    private Long orgId;

    @Column(name = "role_id")
    private Long roleId;

    @Column(name = "role_code")
    private String roleCode;

    /**
     * superAdmin is an Integer, so it may be null or any number; this class gives its values no
     * meaning.
     */
    @Column(name = "super_admin")
    private Integer superAdmin;

    public Long getEmployeeId() {
        return employeeId;
    }

    public void setEmployeeId(Long employeeId) {
        this.employeeId = employeeId;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public Long getOrgId() {
        return orgId;
    }

    public void setOrgId(Long orgId) {
        this.orgId = orgId;
    }

    public Long getRoleId() {
        return roleId;
    }

    public void setRoleId(Long roleId) {
        this.roleId = roleId;
    }

    public String getRoleCode() {
        return roleCode;
    }

    public void setRoleCode(String roleCode) {
        this.roleCode = roleCode;
    }

    public Integer getSuperAdmin() {
        return superAdmin;
    }

    public void setSuperAdmin(Integer superAdmin) {
        this.superAdmin = superAdmin;
    }
}
