package com.brasanor.yundt.cube.center.user.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * 员工与组织关联Eo
 */
@Table(name = "us_r_employee_organization")
public class EmployeeOrgEo extends CubeBaseEo {

    /** 员工id */
    @Column(name = "employee_id")
    private Long employeeId;

    /** 组织id */
    @Column(name = "organization_id")
    private Long organizationId;

    public Long getEmployeeId() {
        return employeeId;
    }

    public void setEmployeeId(Long employeeId) {
        this.employeeId = employeeId;
    }

    public Long getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }
}
