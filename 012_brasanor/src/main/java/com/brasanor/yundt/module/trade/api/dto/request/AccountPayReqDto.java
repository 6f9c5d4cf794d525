/*
 * Request to pay from a fund account. It names the order, the placement type, the account, an
 * optional return number and the payment password, and can carry a pay response object. The
 * @NotNull marks on accountId and password take effect only when bean validation runs on the
 * object.
 */
package com.brasanor.yundt.module.trade.api.dto.request;

import com.brasanor.yundt.module.trade.api.dto.response.TradePayRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotNull;

@ApiModel(value = "AccountPayReqDto", description = "账号支付Dto")
public class AccountPayReqDto {

	/**
	 * The API documentation shows this field as orderId, while the getter and setter use id.
	 */
	@ApiModelProperty(name = "orderId", value = "订单id")
	private Long id;

	/**
	 * A String holding a code: "1" for a dealer's own order and "2" for an order placed on a
	 * customer's behalf.
	 */
	@ApiModelProperty(name = "placeType", value = "下单方式（1经销商下单、2代客下单）")
	private String placeType;
	
	@ApiModelProperty(name = "accountId", value = "资金帐号ID")
	@NotNull(message = "资金帐号ID不能为空")
	private Long accountId;
	
	@ApiModelProperty(name = "returnNo", value = "退货单")
	private String returnNo;
	
	@ApiModelProperty(name = "password", value = "支付密码")
	@NotNull(message = "支付密码不能为空")
	private String password;
	
	@ApiModelProperty(name = "tradePayRespDto", value = "支付响应")
	private TradePayRespDto tradePayRespDto;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getReturnNo() {
		return returnNo;
	}

	public void setReturnNo(String returnNo) {
		this.returnNo = returnNo;
	}

	public String getPlaceType() {
		return placeType;
	}

	public void setPlaceType(String placeType) {
		this.placeType = placeType;
	}

	public Long getAccountId() {
		return accountId;
	}

	public void setAccountId(Long accountId) {
		this.accountId = accountId;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public TradePayRespDto getTradePayRespDto() {
		return tradePayRespDto;
	}

	public void setTradePayRespDto(TradePayRespDto tradePayRespDto) {
		this.tradePayRespDto = tradePayRespDto;
	}
	
}
