/*
 * Maps a row of bd_r_biz_rule_obj_property, linking a numeric rule ID to a business object code
 * and one of that object's property codes. The class holds the three values with plain accessors
 * and no checks.
 */
package com.brasanor.yundt.cube.center.func.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * <p>
 * 业务对象属性与控制规则的关系
 * </p>
 */
@Table(name = "bd_r_biz_rule_obj_property")
public class StdRBizRuleObjPropertyEo extends CubeBaseEo {

	/**
	 * 控制规则ID
	 */
	@Column(name = "biz_rule_id")
	private Long bizRuleId;

	/**
	 * 业务对象编码
	 */
	@Column(name = "biz_obj_code")
	private String bizObjCode;

	/**
	 * 业务对象属性编码
	 */
	@Column(name = "biz_obj_property_code")
	private String bizObjPropertyCode;

	public void setBizRuleId(Long bizRuleId) {
		// A null ID is stored as is, because the Long wrapper lets the column stay unset.
		this.bizRuleId = bizRuleId;
	}

	public Long getBizRuleId() {
		return bizRuleId;
	}

	public void setBizObjCode(String bizObjCode) {
		this.bizObjCode = bizObjCode;
	}

	public String getBizObjCode() {
		return bizObjCode;
	}

	public String getBizObjPropertyCode() {
		return bizObjPropertyCode;
	}

	public void setBizObjPropertyCode(String bizObjPropertyCode) {
		this.bizObjPropertyCode = bizObjPropertyCode;
	}

}
