/*
 * Request to destroy one fund account by id. @NotNull rejects a missing id when bean validation
 * runs, and the remaining fields come from BaseReqDto.
 */
package com.brasanor.yundt.cube.center.account.api.dto.request.account;

import com.brasanor.yundt.cube.center.account.api.dto.request.BaseReqDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotNull;

@ApiModel(value = "DestroyAccReqDto", description = "销毁资金帐户Dto")
public class DestroyAccReqDto extends BaseReqDto{

	@ApiModelProperty(name = "id", value = "id")
	@NotNull(message = "id不能为空")
	private Long id;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}
}
