/*
 * Carries one employee change as a serializable event payload: identity and contact fields,
 * status, the ids of the employee's organizations, post names, a batch id list and the operation
 * type string. Every field is a nullable property with no default. A consumer must therefore check
 * whether id or employIds is filled before acting, and treat a null list as absent.
 */
package com.brasanor.yundt.cube.center.user.event;

import java.io.Serializable;
import java.util.List;

/**
 * 员工变更领域事件：变更后的员工数据（所在人力组织、岗位名称）与操作类型（ADD、UPDATE、DELETE、POST_UPDATE、STATUS_UPDATE）；
 * 批量操作只带 employIds
 */
public class EmployeeEventDto implements Serializable {

    /**
     * A fixed UID keeps Java serialization from rejecting payloads only because fields were added
     * or removed. Fields absent from the stream deserialize as null.
     */
    private static final long serialVersionUID = 1L;

    private Long id;

    private Long tenantId;

    private String employeeNo;

    private String name;

    private String phoneNum;

    private String email;

    private Integer status;

    /**
     * The setter stores the caller's list reference as is, so changing that list after setting it
     * also changes this event.
     */
    private List<Long> orgIds;

    private List<String> postNames;

    private List<Long> employIds;

    private String opType;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getTenantId() {
        return tenantId;
    }

    public void setTenantId(Long tenantId) {
        this.tenantId = tenantId;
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

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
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

    /**
     * Returns the stored reference itself, so a consumer that edits the returned list edits the
     * event.
     */
    public List<Long> getEmployIds() {
        return employIds;
    }

    public void setEmployIds(List<Long> employIds) {
        this.employIds = employIds;
    }

    public String getOpType() {
        return opType;
    }

    public void setOpType(String opType) {
        this.opType = opType;
    }

    /**
     * 员工所在组织
     */
    public static class OrganizationVo implements Serializable {

        private static final long serialVersionUID = 1L;
    }
}
