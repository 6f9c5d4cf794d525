/*
 * Carries the new values for an existing business rule, keyed by id. It has the same attributes as
 * the create request, including the multi-trigger map, but no selfRuleId. Unlike the create
 * request, no field carries @NotNull, so a request may omit ruleName, ruleId or any other field,
 * and the consumer decides whether a null means leave unchanged. Every accessor is a plain get or
 * set.
 */
package com.brasanor.yundt.cube.biz.member.api.basis.dto.request;

import com.brasanor.yundt.cube.center.member.api.common.dto.request.BaseReqDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Map;

@ApiModel(value = "RuleBusinessUpdateReqDto", description = "规则业务信息UpdateReqDto")
public class RuleBusinessUpdateReqDto extends BaseReqDto {

	/**
	 * Identifies which rule to change; nothing here requires it, so a missing id reaches the
	 * consumer as null.
	 */
	@ApiModelProperty(name = "id", value = "id")
	private Long id;

	@ApiModelProperty(name = "ruleType", value = "规则类型：1行为规则")
	private Integer ruleType;

	@ApiModelProperty(name = "businessType", value = "业务类型：1成长值")
	private Integer businessType;

	@ApiModelProperty(name = "ruleName", value = "规则名称")
	private String ruleName;

	@ApiModelProperty(name = "ruleCode", value = "规则编码")
	private String ruleCode;

	@ApiModelProperty(name = "isGrantLimit", value = "是否发放限制：1限制，0无限制")
	private Integer isGrantLimit;

	@ApiModelProperty(name = "grantCycle", value = "发放周期：1每天，2每周，3每月，4每季度，5每年")
	private Integer grantCycle;

	@ApiModelProperty(name = "grantValue", value = "发放限制值")
	private Integer grantValue;

	/**
	 * Documents three trigger modes: 1 single, 2 continuous and 3 cumulative. The descriptions
	 * pair singleValue with single triggering and multipleValue with multiple triggering.
	 */
	@ApiModelProperty(name = "grantType", value = "发放规则类型：1单次触发 2连续触发 3累计触发")
	private Integer grantType;

	@ApiModelProperty(name = "singleValue", value = "单次触发赠送值")
	private Integer singleValue;

	/**
	 * Integer-to-Integer map stored as the caller's instance; null is allowed.
	 */
	@ApiModelProperty(name = "multipleValue", value = "多次触发赠送值")
	private Map<Integer,Integer> multipleValue;

	/**
	 * Event-pool rule id; optional here, though it is mandatory in the create request.
	 */
	@ApiModelProperty(name = "ruleId", value = "事件池规则id（规则表ID）")
	private Long ruleId;

	@ApiModelProperty(name = "remark", value = "备注")
	private String remark;


	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Integer getRuleType() {
		return ruleType;
	}

	public void setRuleType(Integer ruleType) {
		this.ruleType = ruleType;
	}

	public Integer getBusinessType() {
		return businessType;
	}

	public void setBusinessType(Integer businessType) {
		this.businessType = businessType;
	}

	public String getRuleName() {
		return ruleName;
	}

	public void setRuleName(String ruleName) {
		this.ruleName = ruleName;
	}

	public String getRuleCode() {
		return ruleCode;
	}

	public void setRuleCode(String ruleCode) {
		this.ruleCode = ruleCode;
	}

	public Integer getIsGrantLimit() {
		return isGrantLimit;
	}

	public void setIsGrantLimit(Integer isGrantLimit) {
		this.isGrantLimit = isGrantLimit;
	}

	public Integer getGrantCycle() {
		return grantCycle;
	}

	public void setGrantCycle(Integer grantCycle) {
		this.grantCycle = grantCycle;
	}

	public Integer getGrantValue() {
		return grantValue;
	}

	public void setGrantValue(Integer grantValue) {
		this.grantValue = grantValue;
	}

	public Integer getGrantType() {
		return grantType;
	}

	public void setGrantType(Integer grantType) {
		this.grantType = grantType;
	}

	public Integer getSingleValue() {
		return singleValue;
	}

	public void setSingleValue(Integer singleValue) {
		this.singleValue = singleValue;
	}

	public Long getRuleId() {
		return ruleId;
	}

	public void setRuleId(Long ruleId) {
		this.ruleId = ruleId;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

    public Map<Integer, Integer> getMultipleValue() {
        return multipleValue;
    }

    public void setMultipleValue(Map<Integer, Integer> multipleValue) {
        this.multipleValue = multipleValue;
    }


}
