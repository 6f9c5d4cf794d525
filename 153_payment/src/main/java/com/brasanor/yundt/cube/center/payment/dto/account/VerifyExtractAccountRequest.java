/*
 * Request to confirm a card binding. Of its four fields, only bankAmount has a CheckParameter, and
 * it is declared as required with length 32.
 */
package com.brasanor.yundt.cube.center.payment.dto.account;

import com.brasanor.annotation.CheckParameter;
import com.brasanor.yundt.cube.center.payment.dto.account.base.AccountBaseRequest;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * @desc 确认绑卡信息请求
 */
@ApiModel(value = "VerifyExtractAccountRequest", description = "确认绑卡信息请求")
public class VerifyExtractAccountRequest extends AccountBaseRequest {

	/**
	 * The Swagger description calls this value a member account, while its JSON key follows the
	 * accessor name bankAmount.
	 */
	@ApiModelProperty(name = "bankAmount", value = "会员帐号(会员帐号)", required = true)
	@CheckParameter(require = true, length = 32)
	private String bankAmount;

	/**
	 * verifyCode, amount and ptUserId have no CheckParameter, and Swagger marks none of them as
	 * required, so no presence or length rule is declared for any of them.
	 */
	@ApiModelProperty(name = "verifyCode", value = "短信验证码")
	private String verifyCode;

	@ApiModelProperty(name = "amount", value = "amount")
	private String amount;

	@ApiModelProperty(name = "ptUserId", value = "子账户账号")
	private String ptUserId;

	public String getPtUserId() {
		return ptUserId;
	}

	public void setPtUserId(String ptUserId) {
		this.ptUserId = ptUserId;
	}

	public String getBankAmount() {
		return bankAmount;
	}

	public void setBankAmount(String bankAmount) {
		this.bankAmount = bankAmount;
	}

	public String getVerifyCode() {
		return verifyCode;
	}

	public void setVerifyCode(String verifyCode) {
		this.verifyCode = verifyCode;
	}

	public String getAmount() {
		return amount;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}

}
