/*
 * Common payment response with one slot per payment channel (credit, account period, account,
 * WeChat), plus a result code and message used for the front end's special checks. All fields
 * start null, and nothing here decides which slot gets filled. Because AccountPeriodRespDto
 * extends this class, the account-period slot can itself hold another full set of slots.
 */
package com.brasanor.yundt.module.trade.api.dto.response;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModelProperty;

public class BasePayRespDto extends BaseVo {

	@ApiModelProperty(name = "creditPayRespDto", value = "信用支付结果")
	private CreditPayRespDto creditPayRespDto;

	@ApiModelProperty(name = "accountPeriodRespDto", value = "账期支付结果")
	private AccountPeriodRespDto accountPeriodRespDto;

	@ApiModelProperty(name = "tradePayRespDto", value = "账号支付结果")
	private TradePayRespDto tradePayRespDto;

	@ApiModelProperty(name = "weChatPayRespDto", value = "微信支付结果")
	private WeChatPayRespDto weChatPayRespDto;

	/**
	 * An Integer rather than an int, so an unset code stays null and can be told apart from 0.
	 */
	@ApiModelProperty(name = "resultCode", value = "状态码,用于前端特殊校验用")
	private Integer resultCode;

	/**
	 * Text paired with resultCode; this class neither sets nor checks either field.
	 */
	@ApiModelProperty(name = "resultMsg", value = "状态码,用于前端特殊校验用")
	private String resultMsg;

	public Integer getResultCode() {
		return resultCode;
	}

	public void setResultCode(Integer resultCode) {
		this.resultCode = resultCode;
	}

	public String getResultMsg() {
		return resultMsg;
	}

	public void setResultMsg(String resultMsg) {
		this.resultMsg = resultMsg;
	}

	public CreditPayRespDto getCreditPayRespDto() {
		return creditPayRespDto;
	}

	public void setCreditPayRespDto(CreditPayRespDto creditPayRespDto) {
		this.creditPayRespDto = creditPayRespDto;
	}

	public AccountPeriodRespDto getAccountPeriodRespDto() {
		return accountPeriodRespDto;
	}

	public void setAccountPeriodRespDto(AccountPeriodRespDto accountPeriodRespDto) {
		this.accountPeriodRespDto = accountPeriodRespDto;
	}

	public TradePayRespDto getTradePayRespDto() {
		return tradePayRespDto;
	}

	public void setTradePayRespDto(TradePayRespDto tradePayRespDto) {
		this.tradePayRespDto = tradePayRespDto;
	}

	public WeChatPayRespDto getWeChatPayRespDto() {
		return weChatPayRespDto;
	}

	public void setWeChatPayRespDto(WeChatPayRespDto weChatPayRespDto) {
		this.weChatPayRespDto = weChatPayRespDto;
	}

}
