/*
 * Maps one row of the bd_r_ability_config table, linking an ability code to a configuration code
 * with an Integer type. Each getter and setter pair stores or returns its field unchanged. The
 * class carries @Deprecated, so the compiler warns wherever it is used.
 */
package com.brasanor.yundt.cube.center.func.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * 
 * 能力项配置关系 eo
 *
 */
@Deprecated
@Table(name = "bd_r_ability_config")
public class StdAbilityConfigRelationEo extends CubeBaseEo {

	/**
	 * 能力编码
	 */
	@Column(name = "ability_code")
	private String abilityCode;

	/**
	 * 配置编码
	 */
	@Column(name = "config_code")
	private String configCode;

	/**
	 * 类型
	 */
	@Column(name = "type")
	private Integer type;

	public void setAbilityCode(String abilityCode) {
		this.abilityCode = abilityCode;
	}

	public String getAbilityCode() {
		return this.abilityCode;
	}

	public void setConfigCode(String configCode) {
		this.configCode = configCode;
	}

	public String getConfigCode() {
		return this.configCode;
	}

	/**
	 * type is a boxed Integer, so null is stored as is, and the class gives no meaning to its
	 * numbers.
	 */
	public void setType(Integer type) {
		this.type = type;
	}

	public Integer getType() {
		return this.type;
	}

}
