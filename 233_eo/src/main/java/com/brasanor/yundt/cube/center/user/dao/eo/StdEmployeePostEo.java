/*
 * Maps one row of table us_r_employee_post, linking an employee id to a post id together with an
 * Integer status, as an entity built on CubeBaseEo. Every field is private and is reached only
 * through its getter and setter. None of the accessors checks or converts its input, so a null is
 * stored and later returned exactly as given.
 */
package com.brasanor.yundt.cube.center.user.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * <pre>
 * 员工岗位Eo
 * </pre>
 *
 */
@Table(name = "us_r_employee_post")
public class StdEmployeePostEo extends CubeBaseEo {
    /** 岗位ID */
    @Column(name = "post_id")
    private Long postId;

    /** 员工ID */
    @Column(name = "employee_id")
    private Long employeeId;
    
    /** 岗位编码 */
    @Column(name = "post_code")
    @Deprecated
    private String postCode;
    
    /** 员工编号 */
    @Deprecated
    @Column(name = "employee_no")
    private String employeeNo;

    /** 状态 */
    @Column(name = "status")
    private Integer status;
    
    public Long getPostId() {
        return postId;
    }

    public void setPostId(Long postId) {
        this.postId = postId;
    }

    public Long getEmployeeId() {
        return employeeId;
    }

    public void setEmployeeId(Long employeeId) {
        this.employeeId = employeeId;
    }
    
    @Deprecated
    public void setPostCode(String postCode) {
        this.postCode = postCode;
    }

    @Deprecated
    public String getPostCode() {
        return postCode;
    }

    @Deprecated
    public String getEmployeeNo() {
        return employeeNo;
    }

    @Deprecated
    public void setEmployeeNo(String employeeNo) {
        this.employeeNo = employeeNo;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getStatus() {
        return this.status;
    }
}
