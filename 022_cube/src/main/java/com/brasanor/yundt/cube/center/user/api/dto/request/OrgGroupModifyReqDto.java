/*
 * Request to change an organization group. It adds the primary key that selects which group to
 * update.
 */
package com.brasanor.yundt.cube.center.user.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotNull;

@ApiModel(value = "OrgGroupModifyReqDto", description = "组织修改请求对象")
public class OrgGroupModifyReqDto extends OrgGroupReqDto {
	
	public OrgGroupModifyReqDto(){
		super();
	}

	/**
	 * NotNull rejects a missing id only when bean validation is run on this object. Setters alone
	 * accept null.
	 */
	@NotNull(message = "主键ID不能为空")
	@ApiModelProperty("主键ID")
	private Long id;
	
	
	
	public void setId(Long id) {
		this.id = id;
	}

	public Long getId() {
		return id;
	}

}
