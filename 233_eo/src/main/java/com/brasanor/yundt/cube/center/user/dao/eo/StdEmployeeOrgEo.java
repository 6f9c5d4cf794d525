/*
 * Maps one row of us_r_employee_organization, which links an employee to an organization by id and
 * carries the organization group, user and person ids on the same row. Every field is a nullable
 * Long and every setter stores its argument unchanged. Nothing here checks that the ids refer to
 * existing rows or agree with each other.
 */
package com.brasanor.yundt.cube.center.user.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * 员工与组织关联Eo
 */
@Table(name = "us_r_employee_organization")
public class StdEmployeeOrgEo extends CubeBaseEo {

    /** 员工id */
    @Column(name = "employee_id")
    private Long employeeId;

    /** 组织id */
    @Column(name = "organization_id")
    private Long organizationId;

    /** 组织集团id */
    @Column(name = "org_group_id")
    private Long orgGroupId;

    /** 用户id */
    @Column(name = "user_id")
    private Long userId;

    /** 人员id */
    @Column(name = "person_id")
    private Long personId;

    public Long getEmployeeId() {
        return employeeId;
    }

    /**
     * Setting employeeId does not update userId or personId, so a caller that changes one must
     * keep the others in step.
     */
    public void setEmployeeId(Long employeeId) {
        this.employeeId = employeeId;
    }

    public Long getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    public Long getOrgGroupId() {
        return orgGroupId;
    }

    public void setOrgGroupId(Long orgGroupId) {
        this.orgGroupId = orgGroupId;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public Long getPersonId() {
        return personId;
    }

    public void setPersonId(Long personId) {
        this.personId = personId;
    }
}
