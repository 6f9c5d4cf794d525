/*
 * Maps one row of bd_config_scope, which holds a parameter value for a configuration code and item
 * code within a business space code and business id code, along with an Integer type. The class
 * carries @Deprecated.
 */
package com.brasanor.yundt.cube.center.func.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

/**
* 配置生效域 eo
*
*/
@Deprecated
@Table(name = "bd_config_scope")
public class StdConfigScopeEo extends CubeBaseEo {

	/**
	 * 业务主键编码
	 */
	@Column(name = "biz_id_code")
	private String bizIdCode;

	/**
	 * 业务空间编码
	 */
	@Column(name = "biz_space_code")
	private String bizSpaceCode;

	/**
	 * 配置编码
	 */
	@Column(name = "config_code")
	private String configCode;

	/**
	 * 配置项编码
	 */
	@Column(name = "config_item_code")
	private String configItemCode;

	/**
	 * 配置值
	 */
	@Column(name = "param_value")
	private String paramValue;

	/**
	 * 类型
	 */
	@Column(name = "type")
	private Integer type;
	
	/**
	 * 打包业务主键编码
	 */
	public StdConfigScopeEo packBizIdCodeByTenantId(Long tenantId) {
		// Overwrites bizIdCode with the text tenantId= followed by the id, and returns this entity
		// so calls can be chained. For example, tenantId 42 gives tenantId=42, and a null tenantId
		// gives tenantId=null through string concatenation. All other fields are left as they
		// were.
		this.bizIdCode = "tenantId="+ tenantId;
		return this;
	}

	public String getBizSpaceCode() {
		return bizSpaceCode;
	}

	public void setBizSpaceCode(String bizSpaceCode) {
		this.bizSpaceCode = bizSpaceCode;
	}

	public String getBizIdCode() {
		return this.bizIdCode;
	}

	public void setBizIdCode(String bizIdCode) {
		this.bizIdCode = bizIdCode;
	}
	
	public void setConfigCode(String configCode) {
		this.configCode = configCode;
	}

	public String getConfigCode() {
		return this.configCode;
	}

	public void setConfigItemCode(String configItemCode) {
		this.configItemCode = configItemCode;
	}

	public String getConfigItemCode() {
		return this.configItemCode;
	}

	public String getParamValue() {
		return paramValue;
	}

	/**
	 * paramValue is kept as a raw string, and whatever type it stands for is for its readers to
	 * interpret.
	 */
	public void setParamValue(String paramValue) {
		this.paramValue = paramValue;
	}

	public void setType(Integer type) {
		this.type = type;
	}

	public Integer getType() {
		return this.type;
	}

}
