/*
 * Extends StdEmployeeEo with more columns of table us_employee: staff id, organization id,
 * position, person type, customer code, organization status, and a start and an end time. Each
 * field binds to the column named in its annotation, and the class adds no logic of its own, only
 * accessors.
 */
package com.brasanor.yundt.cube.user.dao.eo;

import com.brasanor.yundt.cube.center.user.dao.eo.StdEmployeeEo;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * 员工扩展Eo
 */
@Table(name = "us_employee")
public class EmployeeExpandEo extends StdEmployeeEo {

    /**
     * staffId is a free string, while organizationId is a numeric id like the other id columns in
     * this module.
     */
    @Column(name = "staff_id")
    private String staffId;

    @Column(name = "organization_id")
    private Long organizationId;

    @Column(name = "position")
    private String position;

    @Column(name = "person_type")
    private String personType;

    @Column(name = "customer_code")
    private String customerCode;

    /**
     * organizationStatus is a nullable Integer, and this class does not define what its codes
     * mean.
     */
    @Column(name = "organization_status")
    private Integer organizationStatus;

    /**
     * startTime and endTime are java.util.Date values that are not checked against each other
     * here, so an end before the start is stored just as given.
     */
    @Column(name = "start_time")
    private Date startTime;

    @Column(name = "end_time")
    private Date endTime;

    public String getStaffId() {
        return staffId;
    }

    public void setStaffId(String staffId) {
        this.staffId = staffId;
    }

    public Long getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getPersonType() {
        return personType;
    }

    public void setPersonType(String personType) {
        this.personType = personType;
    }

    public String getCustomerCode() {
        return customerCode;
    }

    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
    }

    public Integer getOrganizationStatus() {
        return organizationStatus;
    }

    public void setOrganizationStatus(Integer organizationStatus) {
        this.organizationStatus = organizationStatus;
    }

    public Date getStartTime() {
        return startTime;
    }

    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }

    public Date getEndTime() {
        return endTime;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }
}
