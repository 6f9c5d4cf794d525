/*
 * Request to create an organization property together with its selectable options.
 */
package com.brasanor.yundt.cube.center.user.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(value = "OrganizationPropAddReqDto", description = "组织属性添加请求对象")
public class OrganizationPropAddReqDto extends OrganizationPropReqDto {
	/**
	 * The options are the choices offered when editType is single choice (1) or multiple choice
	 * (2). Per OrgUserConstants, fill-in (0) needs none.
	 */
	@ApiModelProperty("属性选项")
	private List<OrgPropOptionReqDto> options;

	public List<OrgPropOptionReqDto> getOptions() {
		return options;
	}

	public void setOptions(List<OrgPropOptionReqDto> options) {
		this.options = options;
	}

}
