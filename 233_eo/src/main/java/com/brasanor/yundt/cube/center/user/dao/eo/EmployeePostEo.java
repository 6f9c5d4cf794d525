package com.brasanor.yundt.cube.center.user.dao.eo;

import javax.persistence.Table;

/**
 * 员工岗位Eo
 */
@Table(name = "us_r_employee_post")
public class EmployeePostEo extends StdEmployeePostEo {
}
