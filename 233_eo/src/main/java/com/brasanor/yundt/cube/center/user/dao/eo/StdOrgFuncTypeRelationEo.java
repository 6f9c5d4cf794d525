/*
 * Maps a row of us_r_org_func_type that relates an organization id to a function type code; both
 * are plain data whose accessors store and return values unchanged.
 */
package com.brasanor.yundt.cube.center.user.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * 组织功能类型关联EO
 *
 */
@Table(name = "us_r_org_func_type")
public class StdOrgFuncTypeRelationEo extends CubeBaseEo{

	/** 组织ID */
	@Column(name="org_id")
	private Long orgId;
	
	/** 功能类型编码 */
	@Column(name="func_type_code")
	private String funcTypeCode;

	public Long getOrgId() {
		return orgId;
	}

	public void setOrgId(Long orgId) {
		this.orgId = orgId;
	}

	public String getFuncTypeCode() {
		return funcTypeCode;
	}

	public void setFuncTypeCode(String funcTypeCode) {
		this.funcTypeCode = funcTypeCode;
	}
	
	
}
