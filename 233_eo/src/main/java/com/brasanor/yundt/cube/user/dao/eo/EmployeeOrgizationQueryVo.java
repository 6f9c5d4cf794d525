/*
 * Holds query parameters for an employee organization lookup: a user id, and a day kept as a
 * String rather than a Date, so its format is whatever the consuming query expects.
 */
package com.brasanor.yundt.cube.user.dao.eo;

/**
 * 员工组织查询条件
 */
public class EmployeeOrgizationQueryVo {

    private Long userId;

    private String toDay;

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getToDay() {
        return toDay;
    }

    public void setToDay(String toDay) {
        this.toDay = toDay;
    }
}
