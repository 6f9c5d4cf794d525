/*
 * Holds one joined row of user account and employee data; Lombok @Data generates its getters,
 * setters, equals, hashCode and toString.
 */
package com.brasanor.yundt.cube.center.user.dao.vo;

import lombok.Data;

/**
 * 用户与员工关联查询的结果行（UserMapper.selectPageByUserAndEmployeeInfo）
 */
@Data
public class UserEmployeeVo {

    private Long id;

    private String userName;

    private String phone;

    private String domain;

    private Long tenantId;

    private Long instanceId;

    private Long employeeId;

    private String employeeNo;

    private String employeeName;
}
