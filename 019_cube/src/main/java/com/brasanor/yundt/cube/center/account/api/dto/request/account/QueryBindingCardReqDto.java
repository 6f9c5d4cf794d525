/*
 * Request to look up the cards bound to one fund account. It adds accountId, which @NotNull
 * requires whenever bean validation runs, to the BaseReqDto fields.
 */
package com.brasanor.yundt.cube.center.account.api.dto.request.account;

import com.brasanor.yundt.cube.center.account.api.dto.request.BaseReqDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotNull;

/**
 * @apiNote 查询银行账户信息
 */
@ApiModel(value = "QueryBindingCardReqDto", description = "查询绑卡信息Dto")
public class QueryBindingCardReqDto extends BaseReqDto {

	@ApiModelProperty(name = "accountId",value = "资金帐号ID")
	@NotNull(message = "资金账户不能为空")
	private Long accountId;

	public Long getAccountId() {
		return accountId;
	}

	public void setAccountId(Long accountId) {
		this.accountId = accountId;
	}
}
