/*
 * Query filter for organization properties, with a flag that says whether options are loaded too.
 */
package com.brasanor.yundt.cube.center.user.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "OrganizationPropQueryReqDto", description = "组织属性添加请求对象")
public class OrganizationPropQueryReqDto extends OrganizationPropReqDto {
	/**
	 * A Boolean, so it can be true, false or null when the caller leaves it unset.
	 */
	@ApiModelProperty("是否查询选项")
	private Boolean withOption;

	public Boolean getWithOption() {
		return withOption;
	}

	public void setWithOption(Boolean withOption) {
		this.withOption = withOption;
	}

}
