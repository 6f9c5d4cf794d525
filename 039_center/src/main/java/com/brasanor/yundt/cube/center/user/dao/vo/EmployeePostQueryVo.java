/*
 * Holds the filter for employee-post lookups: organization code, employee number and post code.
 * Each is a plain string with no default, so an unset filter stays null.
 */
package com.brasanor.yundt.cube.center.user.dao.vo;

/**
 * 员工岗位关系查询条件（EmployeePostMapper.list）
 */
public class EmployeePostQueryVo {

    /** 组织编码 */
    private String orgCode;

    /** 员工编号 */
    private String employeeNo;

    /** 岗位编码 */
    private String postCode;

    public String getOrgCode() {
        return orgCode;
    }

    public void setOrgCode(String orgCode) {
        this.orgCode = orgCode;
    }

    public String getEmployeeNo() {
        return employeeNo;
    }

    public void setEmployeeNo(String employeeNo) {
        this.employeeNo = employeeNo;
    }

    public String getPostCode() {
        return postCode;
    }

    public void setPostCode(String postCode) {
        this.postCode = postCode;
    }
}
