/*
 * Request body for modifying an ignore rule. It reuses every field and constraint of the create
 * request and adds the id of the rule being changed.
 */
package com.brasanor.yundt.cube.center.data.limit.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotNull;

/**
 * 忽略数据权限规则修改请求对象
 *
 */
@ApiModel(value = "DataLimitIgnoreRuleModifyReqDto", description = "忽略数据权限规则修改请求对象")
public class DataLimitIgnoreRuleModifyReqDto extends DataLimitIgnoreRuleCreateReqDto {


	/**
	 * The message text is only the word for rule id. A null id fails validation alongside any
	 * failing inherited field.
	 */
	@NotNull(message = "规则id")
	@ApiModelProperty(value = "规则id，必填")
	private Long id;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}
}
