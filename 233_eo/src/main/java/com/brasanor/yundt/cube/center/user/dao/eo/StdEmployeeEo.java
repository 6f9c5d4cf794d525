/*
 * Maps rows of the us_employee table to a mutable bean that extends CubeBaseEo, with each private
 * field bound by its @Column annotation to one column. It holds no logic. The getters and setters
 * read and write the fields directly with no checks, so any value, including null, is stored
 * exactly as given.
 */
package com.brasanor.yundt.cube.center.user.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * 员工Eo
 */
@Table(name = "us_employee")
public class StdEmployeeEo extends CubeBaseEo {

    @Column(name = "employee_no")
    private String employeeNo;

    @Column(name = "name")
    private String name;

    @Column(name = "nick_name")
    private String nickName;

    @Column(name = "station")
    private String station;

    @Column(name = "email")
    private String email;

    @Column(name = "phone_num")
    private String phoneNum;

    /**
     * Long rather than long, so a missing user_id stays null; unboxing a null into a primitive
     * throws NullPointerException.
     */
    @Column(name = "user_id")
    private Long userId;

    /**
     * Integer with no range check, so any number or null can be written to status.
     */
    @Column(name = "status")
    private Integer status;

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

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getStation() {
        return station;
    }

    public void setStation(String station) {
        this.station = station;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
