/*
 * Carries the outcome of a credit account trade back to a caller: the account traded on, the flow
 * number of the resulting record and the amount deducted. Each field is a plain mutable property
 * with no validation, so a null means the value was never set.
 */
package com.brasanor.yundt.cube.center.credit.api.dto.response;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

/**
* <p>信用账户交易响应Dto</p>
*/
@ApiModel(value = "InternalAccountTradeResDto", description = "信用账户交易响应dto")
public class InternalAccountTradeResDto extends RequestDto {

	
	@ApiModelProperty( name = "tradingAccount", value = "交易账户")
	private String tradingAccount;

	
	@ApiModelProperty( name = "flowNo", value = "流水编号")
	private String flowNo;

	/**
	 * Held as BigDecimal so the deducted sum keeps its exact decimal scale instead of suffering
	 * binary floating-point rounding.
	 */
	@ApiModelProperty( name = "deductAmount", value = "扣减金额")
	private BigDecimal deductAmount;



	 public String getTradingAccount() {
		 return tradingAccount;
	 }

	 public void setTradingAccount(String tradingAccount) {
		 this.tradingAccount = tradingAccount;
	 }
	 public String getFlowNo() {
		 return flowNo;
	 }

	 public void setFlowNo(String flowNo) {
		 this.flowNo = flowNo;
	 }
	 public BigDecimal getDeductAmount() {
		 return deductAmount;
	 }

	 public void setDeductAmount(BigDecimal deductAmount) {
		 this.deductAmount = deductAmount;
	 }
}
