/*
 * Returns one parameter from an application's settings list: its code, name and description, plus
 * the ids of the values chosen for it.
 */
package com.brasanor.yundt.cube.center.data.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * @Description 应用设置的参数列表响应dto
 */
@ApiModel(value = "TenantSysParamRespDto", description = "应用设置的参数列表响应dto")
public class TenantSysParamRespDto extends BaseRespDto {
	/**
	 * ValueIds packs several value ids into one comma-joined string, for example "12,15,20" for
	 * three chosen values. Callers split on the comma to get each id, and a single value has no
	 * comma.
	 */
	@ApiModelProperty(name = "valueIds", value = "参数code对应的参数值id串，多个用,分割")
	private String valueIds;

	@ApiModelProperty(name = "code", value = "编码")
	private String code;

	@ApiModelProperty(name = "name", value = "名称")
	private String name;

	@ApiModelProperty(name = "description", value = "描述")
	private String description;

	public String getValueIds() {
		return valueIds;
	}

	public void setValueIds(String valueIds) {
		this.valueIds = valueIds;
	}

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

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}
}
