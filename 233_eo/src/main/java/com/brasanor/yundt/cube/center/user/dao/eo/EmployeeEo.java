package com.brasanor.yundt.cube.center.user.dao.eo;

import javax.persistence.Table;

/**
 * 员工Eo
 */
@Table(name = "us_employee")
public class EmployeeEo extends StdEmployeeEo {
}
