/*
 * Result of reading the HR org tree. It holds the root nodes, whose descendants hang off each
 * SyncOrgVo's children, and a flat list of every org id so membership can be tested without
 * walking the tree. It also holds the employees of those organizations.
 */
package com.brasanor.yundt.cube.center.user.biz.vo;

import java.util.List;

/**
 * 人力组织树及其员工
 */
public class SyncOrgAndEmployeeVo {

    /**
     * 组织树的根节点
     */
    private List<SyncOrgVo> orgVoList;

    /**
     * 全部人力组织id
     */
    private List<Long> orgIdList;

    /**
     * Each employee lists its own org ids, which can be matched against orgIdList.
     */
    private List<SyncEmployeeVo> employeeVoList;

    public List<SyncOrgVo> getOrgVoList() {
        return orgVoList;
    }

    public void setOrgVoList(List<SyncOrgVo> orgVoList) {
        this.orgVoList = orgVoList;
    }

    public List<Long> getOrgIdList() {
        return orgIdList;
    }

    public void setOrgIdList(List<Long> orgIdList) {
        this.orgIdList = orgIdList;
    }

    public List<SyncEmployeeVo> getEmployeeVoList() {
        return employeeVoList;
    }

    public void setEmployeeVoList(List<SyncEmployeeVo> employeeVoList) {
        this.employeeVoList = employeeVoList;
    }
}
