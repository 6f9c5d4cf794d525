/*
 * Mirrors one enterprise WeChat member. Its field names are the API's own, so EmployeeUtil can
 * turn an instance into the create or update request body with beanToMap without renaming any key.
 */
package com.brasanor.yundt.cube.center.wechat.org.biz.vo;

import java.io.Serializable;
import java.util.List;

/**
 * 企业微信成员
 */
public class EmployeeBaseVo implements Serializable {

    /** 成员UserID */
    private String userid;

    /** 成员名称 */
    private String name;

    /** 手机号码 */
    private String mobile;

    /** 邮箱 */
    private String email;

    /** 所属部门id列表 */
    private List<Long> department;

    /** 职务 */
    private String position;

    /** 启用/禁用成员: 1启用 0禁用 */
    private Integer enable;

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * department is a list of Long ids of the same kind as DepartmentBaseVo.id, so one member may
     * belong to several departments.
     */
    public List<Long> getDepartment() {
        return department;
    }

    public void setDepartment(List<Long> department) {
        this.department = department;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    /**
     * EmployeeUtil.getEnable produces values for this field: a null status gives null, and
     * beanToMap then leaves the enable key out of the request body.
     */
    public Integer getEnable() {
        return enable;
    }

    public void setEnable(Integer enable) {
        this.enable = enable;
    }
}
