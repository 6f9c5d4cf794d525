/*
 * Carries the search criteria for business objects: code, name, domain group code, enabled status,
 * and a flag asking for each object's properties to be included. No field is validated, so any of
 * them may be null.
 */
package com.brasanor.yundt.cube.center.func.api.dto.request.bizobj;

import com.brasanor.yundt.cube.center.func.api.dto.request.BaseReqDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 业务对象查询对象
 */
@ApiModel(value = "BizObjQueryReqDto", description = "业务对象查询对象")
public class BizObjQueryReqDto extends BaseReqDto {
	@ApiModelProperty(value = "编码")
	private String code;
	@ApiModelProperty(value = "名称")
	private String name;
	@ApiModelProperty(value = "领域编码")
	private String abilityGroupCode;
	@ApiModelProperty(value = "状态：0 禁用  1启用")
	private Integer status;
	@ApiModelProperty(value = "是否查询属性")
	private Boolean withProperties;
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
	/**
	 * Returns the boxed flag, which is null when the client omits it; unboxing it without a null
	 * check throws NullPointerException.
	 */
	public Boolean getWithProperties() {
		return withProperties;
	}
	public void setWithProperties(Boolean withProperties) {
		this.withProperties = withProperties;
	}

}
