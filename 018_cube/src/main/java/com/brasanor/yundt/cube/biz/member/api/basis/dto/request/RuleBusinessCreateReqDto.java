/*
 * Describes a new business rule to create: its rule type, business type, name and code, whether
 * grants are limited and over what cycle, how grants are triggered and what they give, and the
 * event-pool rule it links to. Six fields carry @NotNull, so a Bean Validation check rejects a
 * request that is missing any of them. That check runs only when the object is validated, for
 * example through @Valid on the receiving endpoint. The other fields are optional, and every
 * accessor is a plain get or set.
 */
package com.brasanor.yundt.cube.biz.member.api.basis.dto.request;

import com.brasanor.yundt.cube.center.member.api.common.dto.request.BaseReqDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Map;

import javax.validation.constraints.NotNull;

@ApiModel(value = "RuleBusinessCreateReqDto", description = "规则业务信息CreateReqDto")
public class RuleBusinessCreateReqDto extends BaseReqDto {

	@NotNull
	@ApiModelProperty(name = "ruleType", value = "规则类型：1行为规则")
	private Integer ruleType;
	@NotNull
	@ApiModelProperty(name = "businessType", value = "业务类型：1成长值")
	private Integer businessType;
	@NotNull
	@ApiModelProperty(name = "ruleName", value = "规则名称")
	private String ruleName;
	@ApiModelProperty(name = "ruleCode", value = "规则编码")
	private String ruleCode;
	@NotNull
	@ApiModelProperty(name = "isGrantLimit", value = "是否发放限制：1限制，0无限制")
	private Integer isGrantLimit;
	/**
	 * Cycle codes 1 to 5 stand for day, week, month, quarter and year; a null or out-of-range code
	 * is not rejected here.
	 */
	@ApiModelProperty(name = "grantCycle", value = "发放周期：1每天，2每周，3每月，4每季度，5每年")
	private Integer grantCycle;
	@ApiModelProperty(name = "grantValue", value = "发放限制值")
	private Integer grantValue;
	@NotNull
	@ApiModelProperty(name = "grantType", value = "发放规则类型：1单次触发")
	private Integer grantType;
	@ApiModelProperty(name = "singleValue", value = "单次触发赠送值")
	private Integer singleValue;
    /**
     * Maps Integer keys to Integer values for multi-trigger grants. The setter stores the map
     * passed in, so the caller's later changes to that map show through, and null is allowed.
     */
    @ApiModelProperty(name = "multipleValue", value = "多次触发赠送值")
    private Map<Integer,Integer> multipleValue;
	/**
	 * Mandatory link to the event-pool rule (rule table id); selfRuleId below is a separate,
	 * optional id.
	 */
	@NotNull
	@ApiModelProperty(name = "ruleId", value = "事件池规则id（规则表ID）")
	private Long ruleId;
	@ApiModelProperty(name = "selfRuleId", value = "自身对应的规则id")
	private Long selfRuleId;
	@ApiModelProperty(name = "remark", value = "备注")
	private String remark;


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

    public Long getSelfRuleId() {
        return selfRuleId;
    }

    public void setSelfRuleId(Long selfRuleId) {
        this.selfRuleId = selfRuleId;
    }

    public Map<Integer, Integer> getMultipleValue() {
        return multipleValue;
    }

    public void setMultipleValue(Map<Integer, Integer> multipleValue) {
        this.multipleValue = multipleValue;
    }
}
