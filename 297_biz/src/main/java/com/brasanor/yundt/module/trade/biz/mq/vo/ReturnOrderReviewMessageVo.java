/*
 * Message payload carrying a return order's review outcome: the return number, the audit result
 * and the related order number, on top of the fields inherited from RequestDto.
 */
package com.brasanor.yundt.module.trade.biz.mq.vo;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModelProperty;

public class ReturnOrderReviewMessageVo extends RequestDto {

	@ApiModelProperty(name = "returnNo", value = "退订单编号")
	private String returnNo;
	/**
	 * The annotation gives 1 for passed and 0 for rejected; since the field is an Integer, it is
	 * null when unset.
	 */
	@ApiModelProperty(name = "auditResult", value = "审核结果：1通过，0不通过")
	private Integer auditResult;
	@ApiModelProperty(name = "orderTradeNo", value = "订单编号")
	private String orderTradeNo;

	public String getReturnNo() {
		return returnNo;
	}

	public void setReturnNo(String returnNo) {
		this.returnNo = returnNo;
	}

	public Integer getAuditResult() {
		return auditResult;
	}

	public void setAuditResult(Integer auditResult) {
		this.auditResult = auditResult;
	}

	public String getOrderTradeNo() {
		return orderTradeNo;
	}

	public void setOrderTradeNo(String orderTradeNo) {
		this.orderTradeNo = orderTradeNo;
	}

}
