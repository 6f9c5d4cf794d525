/*
 * Holds one two-phase refund commit record as returned to callers, linking a refund to its
 * account, customer, payment flow, business flow and account flow, and keeping the refund request
 * as a JSON string rather than a typed object. Each accessor reads or writes one field directly,
 * with no checks.
 */
package com.brasanor.yundt.cube.center.credit.api.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
* <p>退款二阶段提交表Dto类</p>
*/
@ApiModel(value = "RefundTwoPhaseCommitRespDto", description = "退款二阶段提交表Eo对象")
public class RefundTwoPhaseCommitRespDto extends BaseRespDto {

	/**
	 * Boxed Long, so an unset key stays null instead of defaulting to zero.
	 */
	@ApiModelProperty( name = "id", value = "主键ID")
	private Long id;

	
	@ApiModelProperty( name = "accountCode", value = "账户编号")
	private String accountCode;

	
	@ApiModelProperty( name = "customerCode", value = "客户编码")
	private String customerCode;

	
	@ApiModelProperty( name = "payFlow", value = "支付流水号")
	private String payFlow;

	
	/**
	 * Stored as raw JSON text that this class never parses or checks, so any reader must
	 * deserialize it into the request type on its own.
	 */
	@ApiModelProperty( name = "requestParamJson", value = "退款请求参数json")
	private String requestParamJson;

	
	/**
	 * Separate from payFlow and accountFlowCode, and nothing here checks that the three flow
	 * identifiers agree with one another.
	 */
	@ApiModelProperty( name = "businessFlow", value = "业务流水号")
	private String businessFlow;

	
	@ApiModelProperty( name = "accountFlowCode", value = "账户流水编码")
	private String accountFlowCode;



	 public Long getId() {
		 return id;
	 }

	 public void setId(Long id) {
		 this.id = id;
	 }
	 public String getAccountCode() {
		 return accountCode;
	 }

	 public void setAccountCode(String accountCode) {
		 this.accountCode = accountCode;
	 }
	 public String getCustomerCode() {
		 return customerCode;
	 }

	 public void setCustomerCode(String customerCode) {
		 this.customerCode = customerCode;
	 }
	 public String getPayFlow() {
		 return payFlow;
	 }

	 public void setPayFlow(String payFlow) {
		 this.payFlow = payFlow;
	 }
	 public String getRequestParamJson() {
		 return requestParamJson;
	 }

	 public void setRequestParamJson(String requestParamJson) {
		 this.requestParamJson = requestParamJson;
	 }
	 public String getBusinessFlow() {
		 return businessFlow;
	 }

	 public void setBusinessFlow(String businessFlow) {
		 this.businessFlow = businessFlow;
	 }
	 public String getAccountFlowCode() {
		 return accountFlowCode;
	 }

	 public void setAccountFlowCode(String accountFlowCode) {
		 this.accountFlowCode = accountFlowCode;
	 }
}
