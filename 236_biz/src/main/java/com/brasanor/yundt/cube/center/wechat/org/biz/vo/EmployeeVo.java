/*
 * Carries an employee's id and number, the ids of the organizations the employee belongs to, and
 * the post names, on top of whatever EmployeeBaseVo holds. It has no logic, and each getter
 * returns the stored reference, so changing a returned list changes this object.
 */
package com.brasanor.yundt.cube.center.wechat.org.biz.vo;

import java.util.List;

/**
 * 人力员工同步到企业微信成员
 */
public class EmployeeVo extends EmployeeBaseVo {

    /** 员工id */
    private Long employeeId;

    /** 员工编号 */
    private String employeeNo;

    /** 所属人力组织id列表 */
    private List<Long> orgIds;

    /** 岗位名称列表 */
    private List<String> postNames;

    public Long getEmployeeId() {
        return employeeId;
    }

    public void setEmployeeId(Long employeeId) {
        this.employeeId = employeeId;
    }

    public String getEmployeeNo() {
        return employeeNo;
    }

    public void setEmployeeNo(String employeeNo) {
        this.employeeNo = employeeNo;
    }

    public List<Long> getOrgIds() {
        return orgIds;
    }

    public void setOrgIds(List<Long> orgIds) {
        this.orgIds = orgIds;
    }

    public List<String> getPostNames() {
        return postNames;
    }

    public void setPostNames(List<String> postNames) {
        this.postNames = postNames;
    }
}
