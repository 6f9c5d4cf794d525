package com.brasanor.yundt.cube.center.user.dao.eo;

import javax.persistence.Table;

/**
 * 员工与第三方员工关联Eo
 */
@Table(name = "us_r_employee_third")
public class EmployeeThirdEo extends StdEmployeeThirdEo {
}
