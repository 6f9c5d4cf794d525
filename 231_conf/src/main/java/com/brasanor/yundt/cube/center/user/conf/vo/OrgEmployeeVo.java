/*
 * Pairs one organization id with a list of employee ids; it can be built empty or directly from
 * varargs.
 */
package com.brasanor.yundt.cube.center.user.conf.vo;

import java.util.Arrays;
import java.util.List;

/**
 * The organisation that employees leave and the ids of those employees.
 */
public class OrgEmployeeVo {

    private Long orgId;

    private List<Long> employeeIds;

    public OrgEmployeeVo() {
    }

    public OrgEmployeeVo(Long orgId, Long... employeeIds) {
        this.orgId = orgId;
        // Arrays.asList gives a fixed-size list backed by the varargs array, so adding to or
        // removing from getEmployeeIds() throws UnsupportedOperationException; with no varargs the
        // list is empty.
        this.employeeIds = Arrays.asList(employeeIds);
    }

    public Long getOrgId() {
        return orgId;
    }

    public void setOrgId(Long orgId) {
        this.orgId = orgId;
    }

    public List<Long> getEmployeeIds() {
        return employeeIds;
    }

    public void setEmployeeIds(List<Long> employeeIds) {
        this.employeeIds = employeeIds;
    }
}
