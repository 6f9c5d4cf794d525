/*
 * Describes one step of a rule calculation: the rule to run, its expression variables as one
 * string, whether and from which earlier rule and indicator the previous result is taken, and the
 * step's position in the calculation order.
 */
package com.brasanor.yundt.cube.biz.member.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value="RuleParamReqDto",description="规则运算参数")
public class RuleParamReqDto  {

	@ApiModelProperty(name = "ruleId", value = "规则ID")
	private Long ruleId;
	
	@ApiModelProperty(name = "vars", value = "规则表达式变量")
	private String vars;
	
	/**
	 * A primitive, so a request that omits it reads as false and the previous step's result is not
	 * used.
	 */
	@ApiModelProperty(name = "usePreStepResult", value = "是否使用上一步结果")
	private boolean usePreStepResult;
	
	/**
	 * Only meaningful together with usePreStepResult and preStepIndexName; nothing here ties the
	 * three together.
	 */
	@ApiModelProperty(name = "preStepRuleId", value = "指定上一步规则ID")
	private Long preStepRuleId;
	
	@ApiModelProperty(name = "preStepIndexName", value = "上一步结果对应的指标名")
	private String preStepIndexName;
	
	/**
	 * A primitive int, so an omitted order becomes 0.
	 */
	@ApiModelProperty(name = "seq", value = "运算顺序")
	private int seq;

	public Long getRuleId() {
		return ruleId;
	}

	public void setRuleId(Long ruleId) {
		this.ruleId = ruleId;
	}

	public String getVars() {
		return vars;
	}

	public void setVars(String vars) {
		this.vars = vars;
	}

	public boolean isUsePreStepResult() {
		return usePreStepResult;
	}

	public void setUsePreStepResult(boolean usePreStepResult) {
		this.usePreStepResult = usePreStepResult;
	}

	public Long getPreStepRuleId() {
		return preStepRuleId;
	}

	public void setPreStepRuleId(Long preStepRuleId) {
		this.preStepRuleId = preStepRuleId;
	}

	public String getPreStepIndexName() {
		return preStepIndexName;
	}

	public void setPreStepIndexName(String preStepIndexName) {
		this.preStepIndexName = preStepIndexName;
	}

	public int getSeq() {
		return seq;
	}

	public void setSeq(int seq) {
		this.seq = seq;
	}
	
}
