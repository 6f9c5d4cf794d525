/*
 * Carries one record of a two-phase refund commit: the account and customer it concerns, the
 * payment flow being refunded, the business and account flow codes, and the original refund
 * request kept as JSON text. The hand-written accessors only store or return the value, with no
 * validation.
 */
package com.brasanor.yundt.cube.center.credit.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "RefundTwoPhaseCommitReqDto", description = "退款二阶段提交表Eo对象")
public class RefundTwoPhaseCommitReqDto extends RequestDto {

	/**
	 * id is a boxed Long and stays null until it is set.
	 */
	@ApiModelProperty(name = "id", value = "主键ID")
	private Long id;
	@ApiModelProperty(name = "accountCode", value = "账户编号")
	private String accountCode;
	@ApiModelProperty(name = "customerCode", value = "客户编码")
	private String customerCode;
	@ApiModelProperty(name = "payFlow", value = "支付流水号")
	private String payFlow;
	/**
	 * The JSON is kept as an opaque string that is neither parsed nor checked here, so callers
	 * serialize and deserialize it themselves.
	 */
	@ApiModelProperty(name = "requestParamJson", value = "退款请求参数json")
	private String requestParamJson;
	@ApiModelProperty(name = "businessFlow", value = "业务流水号")
	private String businessFlow;
	@ApiModelProperty(name = "accountFlowCode", value = "账户流水编码")
	private String accountFlowCode;

	public void setId(Long value) {
		this.id=value;
	}
	public Long getId() {
		return this.id;
	}
	public void setAccountCode(String value) {
		this.accountCode=value;
	}
	public String getAccountCode() {
		return this.accountCode;
	}
	public void setCustomerCode(String value) {
		this.customerCode=value;
	}
	public String getCustomerCode() {
		return this.customerCode;
	}
	public void setPayFlow(String value) {
		this.payFlow=value;
	}
	public String getPayFlow() {
		return this.payFlow;
	}
	public void setRequestParamJson(String value) {
		this.requestParamJson=value;
	}
	public String getRequestParamJson() {
		return this.requestParamJson;
	}
	public void setBusinessFlow(String value) {
		this.businessFlow=value;
	}
	public String getBusinessFlow() {
		return this.businessFlow;
	}
	public void setAccountFlowCode(String value) {
		this.accountFlowCode=value;
	}
	public String getAccountFlowCode() {
		return this.accountFlowCode;
	}

}
