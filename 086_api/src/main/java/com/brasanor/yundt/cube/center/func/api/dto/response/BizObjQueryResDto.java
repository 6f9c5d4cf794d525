/*
 * Response bean for an object definition with its code, name, abilityGroupCode, status and remark,
 * plus a nested list of property entries. It extends RequestDto, so it also inherits whatever that
 * base type holds, and its accessors do no checking or copying.
 */
package com.brasanor.yundt.cube.center.func.api.dto.response;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(value = "BizObjReqDto", description = "业务对象Eo对象")
public class BizObjQueryResDto extends RequestDto{
	@ApiModelProperty(name = "code", value = "编码")
	private String code;
	@ApiModelProperty(name = "name", value = "名称")
	private String name;
	/**
	 * abilityGroupCode is documented as the domain code; it is a plain string and no link to a
	 * domain is checked here.
	 */
	@ApiModelProperty(name = "abilityGroupCode", value = "领域编码")
	private String abilityGroupCode;
	/**
	 * Boxed Integer, so null means unset rather than disabled. 0 is disabled and 1 is enabled.
	 */
	@ApiModelProperty(name = "status", value = "状态：0 禁用  1启用")
	private Integer status;
	@ApiModelProperty(name = "remark", value = "备注")
	private String remark;
	
	/**
	 * No default value, so this stays null until set. Check for null as well as empty.
	 */
	private List<BizObjPropertyQueryResDto> properties;

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getAbilityGroupCode() {
		return abilityGroupCode;
	}

	public void setAbilityGroupCode(String abilityGroupCode) {
		this.abilityGroupCode = abilityGroupCode;
	}

	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public List<BizObjPropertyQueryResDto> getProperties() {
		return properties;
	}

	/**
	 * Keeps the given list reference, so a caller that edits its list afterwards also changes what
	 * this object returns.
	 */
	public void setProperties(List<BizObjPropertyQueryResDto> properties) {
		this.properties = properties;
	}
	
}
