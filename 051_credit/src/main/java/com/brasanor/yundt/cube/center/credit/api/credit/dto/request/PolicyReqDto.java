/*
 * Carries the fields for creating or updating a credit policy, together with its list of rule
 * DTOs. Name, type and the rule list are marked @NotNull, and @Valid on the list makes validation
 * also apply the constraints declared on each PolicyRuleReqDto element. The overdue fields are
 * plain optional values. Per their descriptions, overdueAmountType chooses between checking
 * overdueAmountRate (2) and overdueAmount (1), but no annotation requires the matching field to be
 * filled.
 */
package com.brasanor.yundt.cube.center.credit.api.credit.dto.request;

import com.brasanor.yundt.cube.center.credit.api.credit.dto.response.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

/**
 * <p>策略请求Dto</P>
 */
@ApiModel(value = "PolicyReqDto", description = "策略请求Dto")
public class PolicyReqDto extends BaseRespDto {

	@NotNull(message = "策略名称不能为空")
	@ApiModelProperty(name = "name", value = "策略名称")
	private String name;

	@ApiModelProperty(name = "code", value = "编码")
	private String code;

	/**
	 * Starts at 1, the enabled value in its description, unless a caller sets another value,
	 * including null.
	 */
	@ApiModelProperty(name = "status", value = "状态:1.启用，2.禁用")
	private Integer status = 1;

	/**
	 * Per its description, 1 selects an overdue check and 2 a credit-limit check. The annotation
	 * only rejects null, not other numbers.
	 */
	@NotNull(message = "类型不能为空")
	@ApiModelProperty(name = "type", value = "类型（2.额度校验，1.逾期校验） PolicyType")
	private Integer type;

	@ApiModelProperty(name = "overdueDaysLimit", value = "逾期天数限制")
	private Integer overdueDaysLimit;

	@ApiModelProperty(name = "overdueAmountType", value = "2.按逾期率判断，1.按逾期总金额判断")
	private Integer overdueAmountType;

	@ApiModelProperty(name = "overdueAmountDays", value = "金额条件_逾期天数")
	private Integer overdueAmountDays;

	/**
	 * BigDecimal keeps the caller's scale, so 0.5 and 0.50 differ under equals but match under
	 * compareTo.
	 */
	@ApiModelProperty(name = "overdueAmountRate", value = "金额条件_逾期率e")
	private BigDecimal overdueAmountRate;

	@ApiModelProperty(name = "overdueAmount", value = "金额条件_逾期金额")
	private BigDecimal overdueAmount;

	@Valid
	@NotNull
	@ApiModelProperty(name = "policyRuleReqDtoList", value = "策略规则信息")
	private List<PolicyRuleReqDto> policyRuleReqDtoList;



	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}


	public Integer getType() {
		return type;
	}

	public void setType(Integer type) {
		this.type = type;
	}

	public Integer getOverdueDaysLimit() {
		return overdueDaysLimit;
	}

	public void setOverdueDaysLimit(Integer overdueDaysLimit) {
		this.overdueDaysLimit = overdueDaysLimit;
	}

	public Integer getOverdueAmountType() {
		return overdueAmountType;
	}

	public void setOverdueAmountType(Integer overdueAmountType) {
		this.overdueAmountType = overdueAmountType;
	}

	public Integer getOverdueAmountDays() {
		return overdueAmountDays;
	}

	public void setOverdueAmountDays(Integer overdueAmountDays) {
		this.overdueAmountDays = overdueAmountDays;
	}

	public BigDecimal getOverdueAmountRate() {
		return overdueAmountRate;
	}

	public void setOverdueAmountRate(BigDecimal overdueAmountRate) {
		this.overdueAmountRate = overdueAmountRate;
	}

	public BigDecimal getOverdueAmount() {
		return overdueAmount;
	}

	public void setOverdueAmount(BigDecimal overdueAmount) {
		this.overdueAmount = overdueAmount;
	}

	public List<PolicyRuleReqDto> getPolicyRuleReqDtoList() {
		return policyRuleReqDtoList;
	}

	public void setPolicyRuleReqDtoList(List<PolicyRuleReqDto> policyRuleReqDtoList) {
		this.policyRuleReqDtoList = policyRuleReqDtoList;
	}
}
