/*
 * Maps a row of us_r_employee_third, pairing an internal Long employee id with a String employee
 * id from a third party and an Integer type code. The class holds no logic: each setter stores its
 * argument as is, including null.
 */
package com.brasanor.yundt.cube.center.user.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * 防腐 员工
 *
 */
@Table(name = "us_r_employee_third")
public class StdEmployeeThirdEo extends CubeBaseEo {

	/** 员工id */
	@Column(name="employee_id")
	private Long employeeId;
	
	/** 第三方 */
	@Column(name="third_employee_id")
	private String thirdEmployeeId;
	
	/** 功能服务 */
	@Column(name="type")
	private Integer type;

	public Long getEmployeeId() {
		return employeeId;
	}

	public void setEmployeeId(Long employeeId) {
		this.employeeId = employeeId;
	}

	public String getThirdEmployeeId() {
		return thirdEmployeeId;
	}

	public void setThirdEmployeeId(String thirdEmployeeId) {
		this.thirdEmployeeId = thirdEmployeeId;
	}

	public Integer getType() {
		return type;
	}

	public void setType(Integer type) {
		this.type = type;
	}
	
}
