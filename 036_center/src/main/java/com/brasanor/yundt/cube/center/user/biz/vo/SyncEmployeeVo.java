/*
 * Flat record of one employee for pushing into an external contact directory. It carries identity
 * and contact fields and two lists: the ids of the organizations the employee sits in and the
 * names of the posts held. Every field starts null, so readers must handle null lists as well as
 * empty ones.
 */
package com.brasanor.yundt.cube.center.user.biz.vo;

import java.util.List;

/**
 * 人力组织下的员工（同步到第三方通讯录）
 */
public class SyncEmployeeVo {

    private Long id;

    /**
     * Employee number, kept apart from the numeric database id above.
     */
    private String employeeNo;

    private String name;

    private String phoneNum;

    /**
     * Contact strings are stored as given, with no format check here.
     */
    private String email;

    /**
     * 所在组织id
     */
    private List<Long> orgIds;

    /**
     * 所在岗位名称
     */
    private List<String> postNames;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getEmployeeNo() {
        return employeeNo;
    }

    public void setEmployeeNo(String employeeNo) {
        this.employeeNo = employeeNo;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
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
