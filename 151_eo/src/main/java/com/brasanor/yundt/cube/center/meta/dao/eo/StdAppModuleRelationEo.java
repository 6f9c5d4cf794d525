/*
 * Maps one row of table meta_r_app_module, where each row pairs a single app id with a single
 * module id through plain getters and setters.
 */
package com.brasanor.yundt.cube.center.meta.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

@Table(name = "meta_r_app_module")
public class StdAppModuleRelationEo extends CubeBaseEo {

	/**
	 * Both ids are boxed Long, so either stays null until its setter is called.
	 */
	@Column(name = "app_id")
	private Long appId;
	
	@Column(name = "module_id")
	private Long moduleId;
	
	public void setAppId(Long appId) {
		this.appId = appId;
	}
	
	public Long getAppId() {
		return this.appId;
	}
	
	public void setModuleId(Long moduleId) {
		this.moduleId = moduleId;
	}
	
	public Long getModuleId() {
		return this.moduleId;
	}
	
}
