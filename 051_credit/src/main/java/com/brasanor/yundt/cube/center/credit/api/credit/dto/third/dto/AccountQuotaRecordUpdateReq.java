/*
 * Reports how an order submission went so the quota occupation record can be updated. It inherits
 * the whole EngineOrderReq payload, including the order number, the total amount and the flags
 * that default to 2, and adds the submission outcome fields.
 */
package com.brasanor.yundt.cube.center.credit.api.credit.dto.third.dto;

import io.swagger.annotations.ApiModelProperty;

public class AccountQuotaRecordUpdateReq extends EngineOrderReq {

	/**
	 * 1 means the submission succeeded and 2 that it failed; there is no default, so null means
	 * the outcome was not reported.
	 */
	@ApiModelProperty(name = "submitState", value = "1提交成功2提交失败")
	private Integer submitState;

	@ApiModelProperty(name = "remark", value = "订单下单情况")
	private String remark;

	@ApiModelProperty(name = "creditOrderBillCode", value = "信用订单编码")
	private String creditOrderBillCode;

	/**
	 * These two fields share names and 1/2 codes with EngineResult: quota occupied (1) or not (2),
	 * and submission allowed (1) or not (2).
	 */
	@ApiModelProperty(name = "thisCreditQuotaState", value = "本次额度占用情况.1-是,2-否")
	private Integer thisCreditQuotaState;

	@ApiModelProperty(name = "thisOrderSubmitState", value = "本次订单提交情况:1允许提交,2不允许提交")
	private Integer thisOrderSubmitState;

	public Integer getSubmitState() {
		return submitState;
	}

	public void setSubmitState(Integer submitState) {
		this.submitState = submitState;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getCreditOrderBillCode() {
		return creditOrderBillCode;
	}

	public void setCreditOrderBillCode(String creditOrderBillCode) {
		this.creditOrderBillCode = creditOrderBillCode;
	}

	public void setThisCreditQuotaState(Integer thisCreditQuotaState) {
		this.thisCreditQuotaState = thisCreditQuotaState;
	}

	public Integer getThisCreditQuotaState() {
		return thisCreditQuotaState;
	}

	public void setThisOrderSubmitState(Integer thisOrderSubmitState) {
		this.thisOrderSubmitState = thisOrderSubmitState;
	}

	public Integer getThisOrderSubmitState() {
		return thisOrderSubmitState;
	}


}
