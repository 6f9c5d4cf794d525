/*
 * Request to confirm a card binding on a fund account, carrying a serial number and a verification
 * code alongside the BaseReqDto fields. Both fields have @NotNull, which rejects null but still
 * accepts an empty string.
 */
package com.brasanor.yundt.cube.center.account.api.dto.request.account;

import com.brasanor.yundt.cube.center.account.api.dto.request.BaseReqDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotNull;

@ApiModel(value = "ConfirmBindCardReqDto", description = "资金账户绑卡确认Dto")
public class ConfirmBindCardReqDto extends BaseReqDto{

	@ApiModelProperty(name = "serialNo", value = "序列号")
	@NotNull(message = "序列号不能为空")
	private String serialNo;
	@ApiModelProperty(name = "verifyCode", value = "验证码")
	@NotNull(message = "验证码不能为空")
	private String verifyCode;

	public String getSerialNo() {
		return serialNo;
	}

	public void setSerialNo(String serialNo) {
		this.serialNo = serialNo;
	}

	public String getVerifyCode() {
		return verifyCode;
	}

	public void setVerifyCode(String verifyCode) {
		this.verifyCode = verifyCode;
	}
}
