/*
 * Request to update an organization property, chosen by id, and its options.
 */
package com.brasanor.yundt.cube.center.user.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import javax.validation.constraints.NotNull;

@ApiModel(value = "OrganizationPropModifyReqDto", description = "组织属性修改请求对象")
public class OrganizationPropModifyReqDto extends OrganizationPropReqDto {
	/**
	 * NotNull takes effect only when bean validation runs. A null id then fails with the message
	 * below.
	 */
	@NotNull(message = "id不能为空")
	@ApiModelProperty("主键ID")
	private Long id;

	/**
	 * Declared here, separately from the options field in the add request, because the two classes
	 * share only OrganizationPropReqDto.
	 */
	@ApiModelProperty("属性选项")
	private List<OrgPropOptionReqDto> options;

	public void setId(Long id) {
		this.id = id;
	}

	public Long getId() {
		return id;
	}

	public List<OrgPropOptionReqDto> getOptions() {
		return options;
	}

	public void setOptions(List<OrgPropOptionReqDto> options) {
		this.options = options;
	}

}
