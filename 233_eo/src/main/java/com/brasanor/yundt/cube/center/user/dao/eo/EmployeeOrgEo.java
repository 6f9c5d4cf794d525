package com.brasanor.yundt.cube.center.user.dao.eo;

import javax.persistence.Table;

/**
 * 员工与组织关联Eo
 */
@Table(name = "us_r_employee_organization")
public class EmployeeOrgEo extends StdEmployeeOrgEo {
}
